// Not a vendor class: the settings the stand-ins for outside services read on this machine
// (the ShanYan phone, the Unisound audio file, the PackerNg channel).
package standins;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/**
 * A setting is looked up, first found wins:
 * 1. the Java system property "eduai.KEY";
 * 2. KEY in the properties file named by the system property "eduai.standins";
 * 3. KEY in "standins.properties" in the app's files directory.
 * Empty values count as unset.
 */
public final class StandInSettings {
    public static final String FILE_PROPERTY = "eduai.standins";
    public static final String FILE_NAME = "standins.properties";

    private StandInSettings() {}

    public static String get(Context context, String key) {
        String value = System.getProperty("eduai." + key);
        if (isSet(value)) return value.trim();
        String named = System.getProperty(FILE_PROPERTY);
        if (isSet(named)) {
            value = read(new File(named.trim()), key);
            if (isSet(value)) return value.trim();
        }
        if (context != null) {
            try {
                File dir = context.getFilesDir();
                if (dir != null) {
                    value = read(new File(dir, FILE_NAME), key);
                    if (isSet(value)) return value.trim();
                }
            } catch (RuntimeException ignored) {
                // a context without a files directory has no settings file
            }
        }
        return null;
    }

    private static String read(File file, String key) {
        if (!file.isFile()) return null;
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            p.load(in);
        } catch (Exception e) {
            return null;
        }
        return p.getProperty(key);
    }

    private static boolean isSet(String s) {
        return s != null && !s.trim().isEmpty();
    }
}
