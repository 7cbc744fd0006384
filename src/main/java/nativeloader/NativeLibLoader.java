package nativeloader;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Loads the carrier SDK's native library (here its stand-in, built from stubs/native). A JVM binds
 * one library file to one class loader only, so a second loader (another test sandbox) loads a
 * copy of the file. Where no library is found the failure is swallowed: the natives then throw
 * UnsatisfiedLinkError when called.
 */
public class NativeLibLoader {

    private static volatile boolean loaded;

    public static boolean load(String name) {
        return loadLibrary(name);
    }

    public static synchronized boolean loadLibrary(String name) {
        if (loaded) {
            return true;
        }
        try {
            System.loadLibrary(name);
            loaded = true;
        } catch (UnsatisfiedLinkError bound) {
            loaded = loadCopy(name);
        } catch (Throwable ignored) {
        }
        return loaded;
    }

    private static boolean loadCopy(String name) {
        for (String dir : System.getProperty("java.library.path", "").split(File.pathSeparator)) {
            File file = new File(dir, System.mapLibraryName(name));
            if (file.isFile()) {
                try {
                    File copy = File.createTempFile(name, ".so");
                    copy.deleteOnExit();
                    Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    System.load(copy.getAbsolutePath());
                    return true;
                } catch (Throwable ignored) {
                }
            }
        }
        return false;
    }
}
