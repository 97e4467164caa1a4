package app.config;

public final class ConfigHolder {
    public static volatile ConfigHolder instance;
    public int typeA;
    public int typeB;
    public int sizeC;
    public int sizeD;

    /**
     * Double-checked locking. The volatile field lets other threads see the fully set values.
     */
    public static ConfigHolder getInstance() {
        if (instance == null) {
            synchronized (ConfigHolder.class) {
                if (instance == null) {
                    // All fields are filled before publishing, so no thread sees them as 0.
                    ConfigHolder holder = new ConfigHolder();
                    holder.typeA = 1;
                    holder.typeB = 1;
                    holder.sizeC = 12;
                    holder.sizeD = 14;
                    instance = holder;
                }
            }
        }
        return instance;
    }
}
