// Unpacks the AARs that deps/pom.xml copies (maven-dependency-plugin, repository layout) so that
//   <classes>/                 holds the merged classes of every AAR's classes.jar and libs/*.jar
//                              (META-INF/services files concatenated, jar signatures/manifests dropped);
//   <out>/<groupId_artifactId>/ holds that AAR's res/, R.txt and AndroidManifest.xml;
//   <out>/packages.txt          lists "<folder> <package from the AAR manifest>", one per line.
// Skips all work when the AAR set is unchanged since the last run (stamp file in <out>).
// Usage (JDK single-file launch): java UnpackAars.java <aar-files dir> <out dir> <classes dir>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class UnpackAars {
    public static void main(String[] args) throws IOException {
        Path in = Path.of(args[0]), out = Path.of(args[1]), classes = Path.of(args[2]);
        // group/artifact/version/artifact-version.aar -> one AAR per groupId_artifactId
        Map<String, Path> aars = new TreeMap<>();
        try (Stream<Path> s = Files.walk(in)) {
            for (Path p : s.filter(p -> p.toString().endsWith(".aar")).collect(Collectors.toList())) {
                Path rel = in.relativize(p);
                int n = rel.getNameCount();
                String group = IntStream.range(0, n - 3).mapToObj(i -> rel.getName(i).toString()).collect(Collectors.joining("."));
                String key = group + "_" + rel.getName(n - 3);
                Path old = aars.get(key);
                // a version left over from an earlier lock is older: its version folder was created first
                if (old == null || Files.getLastModifiedTime(p.getParent()).compareTo(Files.getLastModifiedTime(old.getParent())) > 0) aars.put(key, p);
            }
        }
        StringBuilder stamp = new StringBuilder();
        for (Path p : aars.values()) stamp.append(p).append(' ').append(Files.size(p)).append('\n');
        Path stampFile = out.resolve(".stamp");
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp.toString()) && Files.isDirectory(classes)) {
            System.out.println("UnpackAars: " + aars.size() + " AARs unchanged");
            return;
        }
        deleteTree(out);
        deleteTree(classes);
        Files.createDirectories(out);
        Files.createDirectories(classes);
        Map<String, ByteArrayOutputStream> services = new TreeMap<>();
        StringBuilder packages = new StringBuilder();
        for (Map.Entry<String, Path> e : aars.entrySet()) {
            Path dir = out.resolve(e.getKey());
            Files.createDirectories(dir);
            try (ZipFile zip = new ZipFile(e.getValue().toFile())) {
                for (ZipEntry z : Collections.list(zip.entries())) {
                    String name = z.getName();
                    if (z.isDirectory()) continue;
                    if (name.startsWith("res/") || name.equals("R.txt") || name.equals("AndroidManifest.xml")) {
                        Path t = dir.resolve(name);
                        Files.createDirectories(t.getParent());
                        try (InputStream is = zip.getInputStream(z)) { Files.copy(is, t, StandardCopyOption.REPLACE_EXISTING); }
                    } else if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        try (InputStream is = zip.getInputStream(z)) { mergeJar(is, classes, services); }
                    }
                }
            }
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) packages.append(e.getKey()).append(' ').append(m.group(1)).append('\n');
            }
        }
        for (Map.Entry<String, ByteArrayOutputStream> s : services.entrySet()) {
            Path t = classes.resolve(s.getKey());
            Files.createDirectories(t.getParent());
            Files.write(t, s.getValue().toByteArray());
        }
        Files.writeString(out.resolve("packages.txt"), packages);
        Files.writeString(stampFile, stamp);
        System.out.println("UnpackAars: " + aars.size() + " AARs unpacked");
    }

    // Copies a jar's entries into dir; the first copy of a class wins.
    static void mergeJar(InputStream jar, Path dir, Map<String, ByteArrayOutputStream> services) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry z; (z = zin.getNextEntry()) != null; ) {
            String name = z.getName();
            if (z.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")
                    || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
            if (name.startsWith("META-INF/services/")) {
                ByteArrayOutputStream b = services.computeIfAbsent(name, k -> new ByteArrayOutputStream());
                zin.transferTo(b);
                b.write('\n');
                continue;
            }
            Path t = dir.resolve(name).normalize();
            if (!t.startsWith(dir) || Files.exists(t)) continue;
            Files.createDirectories(t.getParent());
            Files.copy(zin, t);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
