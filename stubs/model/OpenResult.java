// Stand-in for the download library's open result: 1/2 url opened or not, 3/4 package opened or not.
package model;

public final class OpenResult {
    public final int type;

    public OpenResult(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
