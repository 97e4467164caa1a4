/*
 * Immutable holder for one request's model, type, config, id and task. The name argument is not
 * kept.
 */
package R;

import R.n_2;

public final class DownloadRequest {
    public final O.l_2 model;
    public final int type;
    public final f0.a_2 config;
    public final long id;
    public final n_2 task;

    public DownloadRequest(O.l_2 model, int type, String name, f0.a_2 config, long id, n_2 task) {
        this.model = model;
        this.type = type;
        this.config = config;
        this.id = id;
        this.task = task;
    }
}
