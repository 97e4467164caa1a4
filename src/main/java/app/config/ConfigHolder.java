/*
 * Lazily creates one shared set of integer settings, with defaults nicotine 1, price 1, tar 12 and
 * co 14, using double-checked locking on a volatile field.
 */
package app.config;

public final class ConfigHolder {
    public static volatile ConfigHolder instance;
    public int nicotine;
    public int price;
    public int tar;
    public int co;

    public static ConfigHolder getInstance() {
        if (instance == null) {
            synchronized (ConfigHolder.class) {
                if (instance == null) {
                    // All fields are filled before the holder is published to the volatile
                    // instance, so other threads never see a half-set holder.
                    ConfigHolder holder = new ConfigHolder();
                    holder.nicotine = 1;
                    holder.price = 1;
                    holder.tar = 12;
                    holder.co = 14;
                    instance = holder;
                }
            }
        }
        return instance;
    }
}
