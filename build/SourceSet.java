// Build step (Java 17 single-file program): mirrors a source tree minus the out-of-build patterns.
//   java build/SourceSet.java <src> <dest> <patterns file>...
// Patterns are gitignore-like, relative to <src>: `**` crosses folders, `*` and `?` stay in one,
// a leading `!` takes a path back in, the last matching line wins, `#` starts a comment. A pattern
// also matches every file below a folder it names. Included files are symlinked into <dest>;
// anything else found in <dest> is deleted. A missing or blank patterns file is skipped.
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class SourceSet {
    record Rule(Pattern pattern, boolean include) {}

    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]).toAbsolutePath().normalize();
        Path dest = Paths.get(args[1]).toAbsolutePath().normalize();
        List<Rule> rules = new ArrayList<>();
        for (int i = 2; i < args.length; i++) {
            if (args[i].isBlank()) continue;
            Path f = Paths.get(args[i]);
            if (!Files.isRegularFile(f)) {
                System.out.println("SourceSet: no patterns file " + f + ", skipped");
                continue;
            }
            for (String line : Files.readAllLines(f)) {
                String p = line.strip();
                if (p.isEmpty() || p.startsWith("#")) continue;
                boolean include = p.startsWith("!");
                if (include) p = p.substring(1).strip();
                boolean anchored = p.startsWith("/");
                while (p.startsWith("/")) p = p.substring(1);
                while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
                if (p.isEmpty()) continue;
                if (!anchored && !p.contains("/")) p = "**/" + p;
                rules.add(new Rule(Pattern.compile(toRegex(p)), include));
            }
        }

        Set<Path> wanted = new HashSet<>();
        int total = 0;
        try (Stream<Path> walk = Files.walk(src)) {
            for (Path file : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                total++;
                String rel = src.relativize(file).toString().replace('\\', '/');
                if (!included(rel, rules)) continue;
                Path rp = Paths.get(rel);
                wanted.add(rp);
                Path link = dest.resolve(rp);
                if (Files.isSymbolicLink(link) && Files.readSymbolicLink(link).equals(file)) continue;
                Files.createDirectories(link.getParent());
                Files.deleteIfExists(link);
                Files.createSymbolicLink(link, file);
            }
        }

        int removed = 0;
        if (Files.isDirectory(dest)) {
            List<Path> all;
            try (Stream<Path> walk = Files.walk(dest)) {
                all = walk.sorted(Comparator.reverseOrder()).toList();
            }
            for (Path p : all) {
                if (p.equals(dest)) continue;
                if (Files.isDirectory(p, LinkOption.NOFOLLOW_LINKS)) {
                    try (Stream<Path> in = Files.list(p)) {
                        if (in.findAny().isEmpty()) Files.delete(p);
                    }
                } else if (!wanted.contains(dest.relativize(p))) {
                    Files.delete(p);
                    removed++;
                }
            }
        }
        System.out.println("SourceSet: " + wanted.size() + " of " + total + " files in " + dest
                + (removed > 0 ? " (" + removed + " removed)" : ""));
    }

    /** Last matching rule wins; a rule naming a folder covers what lies below it. */
    static boolean included(String rel, List<Rule> rules) {
        boolean in = true;
        for (Rule r : rules) {
            if (matches(r.pattern(), rel)) in = r.include();
        }
        return in;
    }

    static boolean matches(Pattern p, String rel) {
        if (p.matcher(rel).matches()) return true;
        for (int i = rel.indexOf('/'); i >= 0; i = rel.indexOf('/', i + 1)) {
            if (p.matcher(rel.substring(0, i)).matches()) return true;
        }
        return false;
    }

    static String toRegex(String glob) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < glob.length(); i++) {
            char c = glob.charAt(i);
            if (c == '*' && i + 1 < glob.length() && glob.charAt(i + 1) == '*') {
                boolean slash = i + 2 < glob.length() && glob.charAt(i + 2) == '/';
                sb.append(slash ? "(?:.*/)?" : ".*");
                i += slash ? 2 : 1;
            } else if (c == '*') {
                sb.append("[^/]*");
            } else if (c == '?') {
                sb.append("[^/]");
            } else {
                sb.append(Pattern.quote(String.valueOf(c)));
            }
        }
        return sb.toString();
    }
}
