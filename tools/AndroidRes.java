// Build step, run by the pom (exec-maven-plugin) with the JDK's source launcher:
//   java tools/AndroidRes.java <target> <manifest> <res> <assets>
// Puts the classes of the AAR dependencies on the class path (target/classes, and the test-only
// ones in target/test-classes), then runs Debian's aapt2 once over the AARs' res/ and the app's
// res/, writing R sources to target/generated-sources/aapt and target/resources.ap_.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Decides whether the Android inputs need rebuilding, then unpacks AAR dependencies and runs aapt2
 * compile and link over every resource directory. A key holds the AAR path lists plus sorted
 * listings of res and assets. The key and a stamp file's timestamp decide whether the whole step
 * can be skipped. When the AAR lists are unchanged, earlier output is kept and overwritten in
 * place; otherwise classes, test-classes and the AAR extraction folder are wiped first. External
 * commands go through run, which ends the JVM on failure, so the key and stamp are written only
 * after the link succeeds.
 */
public class AndroidRes {
    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        Path manifest = Paths.get(args[1]), res = Paths.get(args[2]), assets = Paths.get(args[3]);
        List<String> mainAars = readPath(target.resolve("aar-main.path"));
        List<String> testAars = readPath(target.resolve("aar-test.path"));
        // An AAR listed in both scopes is unpacked only once, into target/classes, so main code
        // can see it.
        testAars.removeAll(mainAars);
        Path aars = target.resolve("aars");
        Path stamp = aars.resolve(".stamp");
        String aarKey = String.join("\n", mainAars) + "\n--\n" + String.join("\n", testAars) + "\n";
        // The file listings let an added, removed or renamed file force a rerun even when no
        // timestamp is newer than the stamp.
        String key = aarKey + "--\n" + listing(res) + listing(assets);
        Path keyFile = aars.resolve(".key");
        String oldKey = Files.exists(keyFile) ? Files.readString(keyFile) : "";
        // Compares only the AAR part of the old key, so a change limited to res or assets keeps
        // the extracted classes.
        boolean sameAars = oldKey.startsWith(aarKey + "--\n");
        // Skips only when all four hold: the stamp exists, the key is identical, the linked output
        // is present and no file or directory under manifest, res or assets is newer than the
        // stamp.
        if (Files.exists(stamp) && key.equals(oldKey)
                && Files.exists(target.resolve("resources.ap_"))
                && newest(manifest, res, assets) < Files.getLastModifiedTime(stamp).toMillis()) {
            return;
        }
        if (!sameAars) {
            deleteTree(target.resolve("classes"));
            deleteTree(target.resolve("test-classes"));
            deleteTree(aars);
        }
        Files.createDirectories(aars);
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        // Captures the first package attribute inside the manifest element.
        Pattern pkg = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"");
        for (String aar : mainAars) {
            // For example, lib-1.0.aar unpacks into aars/lib-1.0; two AARs with the same file name
            // share one folder.
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path out = aars.resolve(name);
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unjar(in, target.resolve("classes")); }
                    } else if (!e.isDirectory() && (n.startsWith("res/") || n.equals("AndroidManifest.xml"))) {
                        Path f = out.resolve(n);
                        Files.createDirectories(f.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING); }
                    }
                }
            }
            Path m = out.resolve("AndroidManifest.xml");
            if (Files.exists(m)) {
                Matcher mm = pkg.matcher(Files.readString(m));
                // Each package is listed once, so aapt2 writes one R class per package.
                if (mm.find() && !packages.contains(mm.group(1))) packages.add(mm.group(1));
            }
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
        }
        for (String aar : testAars) {
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unjar(in, target.resolve("test-classes")); }
                    }
                }
            }
        }
        String extra = System.getenv("AAPT_EXTRA_PACKAGES");
        // AAPT_EXTRA_PACKAGES is colon-separated; blank entries and duplicates are dropped.
        if (extra != null) for (String p : extra.split(":")) if (!p.isBlank() && !packages.contains(p)) packages.add(p);

        Path compiled = aars.resolve("aapt2");
        // Cleared on each run so zips from AARs that have since been removed are not linked.
        deleteTree(compiled);
        Files.createDirectories(compiled);
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "--auto-add-overlay", "-I",
                Optional.ofNullable(System.getenv("ANDROID_FRAMEWORK_RES")).filter(s -> !s.isBlank())
                        .orElse("/usr/share/android-framework-res/framework-res.apk"),
                "--manifest", manifest.toString(), "--java", target.resolve("generated-sources/aapt").toString(),
                "-o", target.resolve("resources.ap_").toString()));
        if (Files.isDirectory(assets)) { link.add("-A"); link.add(assets.toString()); }
        if (!packages.isEmpty()) { link.add("--extra-packages"); link.add(String.join(":", packages)); }
        int i = 0;
        for (Path dir : resDirs) {
            // Zips are numbered in main AAR order, and the app's res is added last. With overlay
            // linking, the app's resources take precedence over AAR resources that have the same
            // name.
            Path zip = compiled.resolve((i++) + ".zip");
            run(List.of("aapt2", "compile", "--dir", dir.toString(), "-o", zip.toString()), aars);
            link.add("-R"); link.add(zip.toString());
        }
        if (Files.isDirectory(res)) {
            Path zip = compiled.resolve("app.zip");
            run(List.of("aapt2", "compile", "--dir", res.toString(), "-o", zip.toString()), aars);
            link.add("-R"); link.add(zip.toString());
        }
        // Emptied so R sources for packages no longer present do not linger.
        deleteTree(target.resolve("generated-sources/aapt"));
        Files.createDirectories(target.resolve("generated-sources/aapt"));
        // Records the exact link command for inspection.
        Files.writeString(aars.resolve("aapt-command.txt"), String.join(" ", link) + "\n");
        run(link, aars);
        Files.writeString(keyFile, key);
        Files.writeString(stamp, "");
    }

    static void run(List<String> cmd, Path dir) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Reads all output before waitFor so the child cannot block on a full pipe.
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) {
            System.err.println(out);
            System.err.println("failed: " + String.join(" ", cmd));
            // Exits the build with status 1 after printing aapt2's combined output and the failing
            // command.
            System.exit(1);
        }
    }

    static List<String> readPath(Path file) throws IOException {
        List<String> list = new ArrayList<>();
        // A missing path file means no AARs in that scope.
        if (!Files.exists(file)) return list;
        // Splits on the platform separator, so on Unix "a.aar:b.aar\n" gives [a.aar, b.aar].
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) if (!s.isBlank()) list.add(s.trim());
        return list;
    }

    static String listing(Path dir) throws IOException {
        // A missing directory contributes nothing to the key.
        if (!Files.isDirectory(dir)) return "";
        try (var s = Files.walk(dir)) {
            StringBuilder b = new StringBuilder();
            // Sorting keeps the key stable regardless of walk order; the directory itself is
            // included.
            s.map(Path::toString).sorted().forEach(n -> b.append(n).append('\n'));
            return b.toString();
        }
    }

    /**
     * Returns the newest modification time of any file or directory under the given paths, or 0 if
     * none exist.
     */
    static long newest(Path... paths) throws IOException {
        long t = 0;
        for (Path p : paths) {
            if (!Files.exists(p)) continue;
            try (var s = Files.walk(p)) {
                for (Path f : (Iterable<Path>) s::iterator) t = Math.max(t, Files.getLastModifiedTime(f).toMillis());
            }
        }
        return t;
    }

    static void unjar(InputStream in, Path dest) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // Every jar carries its own manifest, so it is skipped rather than overwritten
            // repeatedly.
            if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
            Path f = dest.resolve(e.getName()).normalize();
            // Entries whose normalized path leaves dest, such as ../x, are dropped.
            if (!f.startsWith(dest)) continue;
            Files.createDirectories(f.getParent());
            Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each directory is empty when
            // deleted.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
