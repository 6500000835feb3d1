import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Build helper (JDK only, run by the Java source launcher): runs Debian's aapt over the app's res, then each
 * AAR's res in class-path order, making R for the app and for each library package plus the resource apk,
 * and writes the test_config.properties through which Robolectric finds the manifest and that apk.
 *
 * Usage: java Aapt.java SRC_MAIN AARS_LIST TARGET_DIR
 */
public class Aapt {
    public static void main(String[] args) throws IOException, InterruptedException {
        Path main = Paths.get(args[0]).toAbsolutePath().normalize();
        Path target = Paths.get(args[2]).toAbsolutePath();
        Path gen = target.resolve("generated-sources/r");
        Path apk = target.resolve("resources.ap_");
        Path manifest = main.resolve("AndroidManifest.xml");
        Files.createDirectories(gen);

        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "-F", apk.toString(), "-S", main.resolve("res").toString()));
        List<String> packages = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8)) {
            String[] parts = line.split("\\|", -1);
            if (!parts[0].isEmpty()) {
                cmd.add("-S");
                cmd.add(parts[0]);
            }
            if (!parts[1].isEmpty() && !packages.contains(parts[1])) {
                packages.add(parts[1]);
            }
        }
        if (Files.isDirectory(main.resolve("assets"))) {
            cmd.add("-A");
            cmd.add(main.resolve("assets").toString());
        }
        cmd.add("--extra-packages");
        cmd.add(String.join(":", packages));
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) {
            System.exit(1);
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, List.of(
                "android_merged_manifest=" + manifest,
                "android_resource_apk=" + apk,
                "android_custom_package=com.ixvafen.gugu"), StandardCharsets.UTF_8);
    }
}
