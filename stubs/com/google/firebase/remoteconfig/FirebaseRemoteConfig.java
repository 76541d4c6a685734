package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

/**
 * Stand-in for Firebase Remote Config, with the members that the app calls. In place of the Firebase server it reads key=value lines from the file that the system
 * property "remoteconfig.file" names; with no such file the fetch fails, as it does offline.
 * Fetched values take effect on activate. Each instance holds its own values.
 */
public class FirebaseRemoteConfig {

    private final Properties fetched = new Properties();
    private final Properties active = new Properties();

    /**
     * Returns a new instance on every call, unlike Firebase, where the default instance is shared.
     * Values are therefore lost between calls.
     */
    public static FirebaseRemoteConfig getInstance() {
        return new FirebaseRemoteConfig();
    }

    /** The cache expiration is in seconds; each fetch reads the file anew. */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        String path = System.getProperty("remoteconfig.file");
        if (path == null) {
            return Tasks.forException(new IOException("no remote config server"));
        }
        try (Reader reader = new FileReader(path)) {
            fetched.clear();
            fetched.load(reader);
            return Tasks.forResult(null);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    /** The fetched values take effect. */
    public void activate() {
        // Returns nothing here, whereas Firebase's activate returns a Task.
        active.clear();
        active.putAll(fetched);
    }

    /** "" when the key is unset */
    public String getString(String key) {
        return active.getProperty(key, "");
    }
}
