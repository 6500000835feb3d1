import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build helper (JDK only, run by the Java source launcher): Maven puts no AAR on a class path, so this copies
 * each AAR's classes.jar and libs/*.jar entries into the module's classes folder, its res/ into one folder per
 * AAR for aapt (but the support 28 AARs, which serve as class jars only) (with aapt v1's `<id name="x"/>` rewritten to `<item type="id" name="x"/>`), and lists
 * "res folder|package" of each AAR with resources in aar-res/aars.txt, in class-path order.
 *
 * Usage: java Unpack.java CLASSPATH_FILE CLASSES_DIR RES_DIR
 */
public class Unpack {
    private static final Pattern PACKAGE = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");
    private static final Pattern ID = Pattern.compile("<id(\\s+name=\"[^\"]+\")\\s*/>");
    /** Class files copied in this run, so the first copy wins over later jars but not over an earlier run's. */
    private static final Set<Path> WRITTEN = new HashSet<>();

    public static void main(String[] args) throws IOException {
        String classpath = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8).trim();
        Path classes = Paths.get(args[1]);
        Path resRoot = Paths.get(args[2]);
        Path stamp = resRoot.resolve("classpath.stamp");
        if (Files.exists(stamp) && new String(Files.readAllBytes(stamp), StandardCharsets.UTF_8).equals(classpath)
                && Files.isDirectory(classes)) {
            return;
        }
        Files.createDirectories(classes);
        Files.createDirectories(resRoot);
        List<String> listing = new ArrayList<>();
        int index = 0;
        for (String aar : classpath.split(java.io.File.pathSeparator)) {
            if (!aar.endsWith(".aar")) {
                continue;
            }
            index++;
            String name = Paths.get(aar).getFileName().toString().replace(".aar", "");
            // Support 28 AARs serve only as class jars for served libraries built on them: their resources
            // clash with androidx's in one aapt table.
            boolean classesOnly = aar.replace('\\', '/').contains("/com/android/support/");
            Path res = resRoot.resolve(String.format("%03d-%s", index, name));
            String pkg = null;
            boolean hasR = false;
            boolean hasRes = false;
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                    String path = entry.getName();
                    if (entry.isDirectory()) {
                        continue;
                    }
                    if (path.equals("classes.jar") || (path.startsWith("libs/") && path.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(entry)) {
                            unjar(in, classes);
                        }
                    } else if (path.equals("AndroidManifest.xml")) {
                        Matcher m = PACKAGE.matcher(read(zip, entry));
                        if (m.find()) {
                            pkg = m.group(1);
                        }
                    } else if (path.equals("R.txt") && !classesOnly) {
                        hasR = !read(zip, entry).trim().isEmpty();
                    } else if (path.startsWith("res/") && !classesOnly) {
                        hasRes = true;
                        Path out = res.resolve(path);
                        Files.createDirectories(out.getParent());
                        if (path.startsWith("res/values") && path.endsWith(".xml")) {
                            String xml = ID.matcher(read(zip, entry)).replaceAll("<item type=\"id\"$1/>");
                            Files.write(out, xml.getBytes(StandardCharsets.UTF_8));
                        } else {
                            try (InputStream in = zip.getInputStream(entry)) {
                                Files.copy(in, out, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    }
                }
            }
            if (pkg != null && (hasR || hasRes)) {
                listing.add((hasRes ? res.resolve("res").toString() : "") + "|" + (hasR ? pkg : ""));
            }
        }
        Files.write(resRoot.resolve("aars.txt"), listing, StandardCharsets.UTF_8);
        Files.write(stamp, classpath.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(ZipFile zip, ZipEntry entry) throws IOException {
        try (InputStream in = zip.getInputStream(entry)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** Copies a jar's entries (but its signatures and manifest) into dir; the first copy of a class wins. */
    private static void unjar(InputStream jar, Path dir) throws IOException {
        ZipInputStream in = new ZipInputStream(jar);
        for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
            String path = entry.getName();
            if (entry.isDirectory() || path.startsWith("META-INF/MANIFEST") || path.endsWith(".SF")
                    || path.endsWith(".RSA") || path.endsWith(".DSA")) {
                continue;
            }
            Path out = dir.resolve(path).normalize();
            if (!out.startsWith(dir) || !WRITTEN.add(out)) {
                continue;
            }
            Files.createDirectories(out.getParent());
            Files.copy(in, out, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
