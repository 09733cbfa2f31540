import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Lays out the sources the build compiles: every .kt and .java file under the source root,
 * less the files that the list file names (paths from the project root, one a line; # starts a comment),
 * as symbolic links in the output folder, which the app module compiles.
 * Args: <project root> <source root, from the project root> <list file> <output folder>
 */
public class SelectSources {
    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args[0]).toRealPath();
        Path src = root.resolve(args[1]);
        Set<String> left = new HashSet<>();
        for (String line : Files.readAllLines(Paths.get(args[2]))) {
            line = line.replaceAll("#.*", "").strip();
            if (!line.isEmpty() && !line.startsWith("#")) left.add(line);
        }
        Path out = Paths.get(args[3]);
        if (Files.exists(out)) {
            try (Stream<Path> old = Files.walk(out)) {
                for (Path p : old.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        int kept = 0, skipped = 0;
        List<Path> files;
        try (Stream<Path> all = Files.walk(src)) {
            files = all.filter(p -> Files.isRegularFile(p)
                    && (p.toString().endsWith(".kt") || p.toString().endsWith(".java"))).collect(Collectors.toList());
        }
        for (Path f : files) {
            if (left.remove(root.relativize(f).toString())) { skipped++; continue; }
            Path link = out.resolve(src.relativize(f).toString());
            Files.createDirectories(link.getParent());
            Files.createSymbolicLink(link, f);
            kept++;
        }
        System.out.println("sources: " + kept + " in the build, " + skipped + " left out");
        for (String missing : left) System.out.println("listed but not found: " + missing);
    }
}
