// Build step for the Android parts (run by exec-maven-plugin): AAR classes, resources linked by Debian's aapt v1,
// ids pinned to the hand-written R.java files, library R classes and Robolectric's test_config.properties.
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Steps: unpack the AARs; their classes into the class dirs; sanitize library res for aapt v1; app res with public.xml
 * from the pinned R files; merge the manifests and assets; aapt package; swap the attr type id into place in the APK;
 * check every pinned id; library R classes from each AAR's R.txt with the final values; test_config.properties.
 * Arguments are key=value (see opt(...) calls); relative paths are taken from basedir.
 */
public class AndroidResources {
  /**
   * Namespace URIs matched against DOM attribute namespaces: ANDROID attributes are checked
   * against the framework's public attr names, while TOOLS attributes (and xmlns:tools
   * declarations) are stripped from the merged manifest.
   */
  static final String ANDROID = "http://schemas.android.com/apk/res/android", TOOLS = "http://schemas.android.com/tools";
  /**
   * Parsed key=value arguments; insertion order is kept so that opt.toString(), which stamp()
   * hashes, is stable for the same argument order.
   */
  static final Map<String, String> opt = new LinkedHashMap<>();
  /**
   * Both are set at the start of build() before any other work, because path(), unpack(),
   * writePublic() and the R writers all resolve against them.
   */
  static Path base, out;
  /**
   * Lines from Sanitizer.note, the S10 id declarations and the manifest S9 removals; mergeManifest
   * runs before the report is written, so its lines are included.
   */
  static final List<String> report = new ArrayList<>();

  /**
   * The default applies only when the key is absent; a key given with an empty value returns the
   * empty string.
   */
  static String opt(String k, String def) { return opt.getOrDefault(k, def); }
  /**
   * Relative values resolve against basedir and absolute values replace it, per Path.resolve;
   * normalize() folds any ".." segments.
   */
  static Path path(String k, String def) { return base.resolve(opt(k, def)).normalize(); }

  /**
   * Only IllegalStateException, which this program raises for its own failures, becomes a one-line
   * message with exit code 1; any other exception propagates with its stack trace.
   */
  public static void main(String[] args) throws Exception {
    try {
      build(args);
    } catch (IllegalStateException e) {
      System.err.println("[android] ERROR: " + e.getMessage());
      System.exit(1);
    }
  }

  static void build(String[] args) throws Exception {
    // Each argument is split at its first '=', so a value may itself contain '='; a repeated key
    // keeps the last value.
    for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
    // basedir must be read before anything else because path() resolves every other option against
    // base.
    base = Paths.get(opt("basedir", ".")).toAbsolutePath().normalize();
    // out is fixed next because the default locations of the AAR lists below are built from it.
    out = path("out", "target/android");
    Path classes = path("classes", "target/classes"), testClasses = path("testClasses", "target/test-classes");
    Path gen = path("gen", "target/generated-sources/android");
    // The directory defaults to a path under testClasses; the file name is always
    // test_config.properties.
    Path testConfig = path("testConfigDir", testClasses + "/com/android/tools").resolve("test_config.properties");
    Path appRes = path("appRes", "src/main/res"), appManifest = path("appManifest", "src/main/AndroidManifest.xml");
    long t0 = System.currentTimeMillis();
    // A missing list file yields an empty list, so a build without AARs still links the app
    // resources.
    List<Path> aars = readList(path("aars", out + "/aars.txt")), testAars = readList(path("testAars", out + "/aars-test.txt"));
    // An AAR named on both lists is treated as main only, so its classes go into the main classes
    // dir once and it is not unpacked or merged twice.
    testAars.removeAll(aars);
    List<Path> pinnedR = new ArrayList<>();
    // Comma-separated and trimmed; blank items are skipped, so an absent option gives no pinned
    // files and attr stays at type id 1.
    for (String r : opt("pinnedR", "").split(",")) if (!r.isBlank()) pinnedR.add(base.resolve(r.trim()));

    // The stamp covers options and input files; the outputs checked next must also exist,
    // otherwise everything below runs again.
    String stamp = stamp(aars, testAars, pinnedR);
    Path stampFile = out.resolve("stamp");
    if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.exists(testConfig)
        && Files.exists(classes.resolve(".aar-classes")) && Files.isDirectory(gen)) {
      System.out.println("[android] up to date");
      return;
    }
    // The stamp is removed before any work and rewritten only at the very end, so a build that
    // fails midway is never taken as up to date.
    Files.deleteIfExists(stampFile);
    List<Aar> main = new ArrayList<>(), test = new ArrayList<>();
    for (Path p : aars) main.add(unpack(p));
    for (Path p : testAars) test.add(unpack(p));
    // copyClasses keeps its own marker per classes dir, so it can skip even when the overall stamp
    // changed.
    copyClasses(main, classes);
    copyClasses(test, testClasses);
    // Main AARs come before test-only ones; this order sets the -S order, the manifest merge order
    // and which asset copy wins.
    List<Aar> all = new ArrayList<>(main);
    all.addAll(test);

    // Loads the framework's resource names by running aapt dump on it; these names drive every
    // framework-reference check below.
    Framework fw = new Framework(Paths.get(opt("framework", "/usr/share/android-framework-res/framework-res.apk")));
    // Parsing the pinned R files can already fail here on conflicting pins, before any resource
    // work starts.
    Pins pins = new Pins(pinnedR);
    // Writes one "type name 0xid" line per pin, sorted by type and then name.
    if (opt.containsKey("dumpPinned")) Files.write(base.resolve(opt("dumpPinned", "")), pins.dump());
    // Also writes out/AndroidManifest.xml, which aapt receives through -M and the test config
    // names.
    Document manifest = mergeManifest(all, appManifest, fw);
    // mergeManifest has already put an appPackage option into the package attribute, so both
    // sources agree.
    String appPackage = opt("appPackage", manifest.getDocumentElement().getAttribute("package"));

    // res dirs: the app first, then the libraries in topological order, test-only AARs last
    Path resOut = out.resolve("res");
    // Cleared so that sanitized files from an AAR no longer on the list do not remain as stale -S
    // input.
    deleteTree(resOut);
    Sanitizer san = new Sanitizer(fw);
    List<Path> resDirs = new ArrayList<>();
    List<Path> sources = new ArrayList<>(List.of(appRes));
    for (Aar a : all) if (Files.isDirectory(a.dir.resolve("res"))) sources.add(a.dir.resolve("res"));
    // Macros are gathered from all dirs before any file is sanitized, since a macro defined in one
    // library may be used in another.
    san.collectMacros(sources);
    for (int i = 0; i < sources.size(); i++) {
      // A three-digit index keeps the dirs sorted in -S order; the name comes from the AAR's
      // unpack dir, e.g. index 2 of ".../aars/core_core-1.0/res" gives "002_core_core-1.0".
      Path d = resOut.resolve(String.format("%03d_%s", i, i == 0 ? "app" : sources.get(i).getParent().getFileName()));
      // The label passed here is what appears as the library name in the report lines.
      san.sanitize(sources.get(i), d, i == 0 ? "app" : d.getFileName().toString());
      resDirs.add(d);
    }
    Files.write(out.resolve("sanitize-report.txt"), report);
    // public.xml goes into the app's values dir (the first -S) but is matched against names
    // collected from all dirs; without failOnMissing, unmatched pins only produce a warning.
    pins.writePublic(resDirs.get(0).resolve("values"), san.names, Boolean.parseBoolean(opt("failOnMissing", "false")));

    Path assets = out.resolve("assets");
    deleteTree(assets);
    Files.createDirectories(assets);
    // mergeAssets never overwrites, so app assets win over library assets and earlier AARs over
    // later ones.
    mergeAssets(path("appAssets", "src/main/assets"), assets);
    for (Aar a : all) mergeAssets(a.dir.resolve("assets"), assets);

    // aapt (attr must be type 1 there), then the attr type id moves to its pinned slot
    Path apk0 = out.resolve("resources-aapt.ap_"), apk = out.resolve("resources.ap_"), aaptOut = out.resolve("aapt-out");
    // aapt needs the -J directory to exist; clearing the parent drops the previous R.txt and
    // sources.
    deleteTree(aaptOut);
    Files.createDirectories(aaptOut.resolve("java"));
    // aapt writes the intermediate apk0 with attr at type 1; --output-text-symbols puts an R.txt
    // into aaptOut, which is remapped below.
    List<String> cmd = new ArrayList<>(List.of(opt("aapt", "aapt"), "package", "-f", "--auto-add-overlay", "--no-version-vectors",
        "-M", out.resolve("AndroidManifest.xml").toString(), "-I", fw.apk.toString(), "-F", apk0.toString(),
        "-J", aaptOut.resolve("java").toString(), "--output-text-symbols", aaptOut.toString(),
        "--min-sdk-version", opt("minSdk", "24"), "--target-sdk-version", opt("targetSdk", "35"), "-A", assets.toString()));
    // The -S order follows resDirs: app first, then main AARs, then test-only AARs.
    for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    // The full command line is kept so the aapt step can be rerun by hand.
    Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    run(cmd, "aapt package");
    Arsc arsc = new Arsc(pins.attrType);
    // With attr pinned at 3, for example, 0x7f01000a in apk0 becomes 0x7f03000a in apk, and
    // 0x7f030005 becomes 0x7f010005.
    arsc.rewriteApk(apk0, apk);
    // R.txt gets the same type swap, so the symbol values match the rewritten table; writeLibraryR
    // checks this value by value.
    Files.writeString(out.resolve("R.txt"), arsc.mapText(Files.readString(aaptOut.resolve("R.txt"))));

    // every pinned id and every library R value must be where the final table has it
    Map<String, Integer> table = new HashMap<>();
    // Keys are "type name" with dots turned into underscores, as R field names have them; e.g.
    // "spec resource 0x7f0c0002 p:style/Theme.App: flags" maps "style Theme_App" to 0x7f0c0002.
    Matcher m = Pattern.compile("spec resource 0x(\\w+) [^:]+:(\\w+)/(\\S+): flags").matcher(dump(apk));
    while (m.find()) table.put(m.group(2) + " " + m.group(3).replace('.', '_'), Integer.parseUnsignedInt(m.group(1), 16));
    // Compares against the final, swapped table, so a fault in the pins or in the swap both
    // surface here.
    pins.verify(table);
    Set<String> skip = new HashSet<>(Arrays.asList(opt("skipRPackages", "").split(",")));
    skip.add(appPackage);
    // Packages of the hand-written R files are skipped, so no generated R class duplicates one of
    // them.
    for (Path r : pinnedR) skip.add(packageOf(Files.readString(r)));
    writeLibraryR(all, skip, gen, table);

    // The test config and then the stamp are written only after verification succeeded.
    Files.createDirectories(testConfig.getParent());
    Files.writeString(testConfig, "android_merged_manifest=" + out.resolve("AndroidManifest.xml") + "\n"
        + "android_resource_apk=" + apk + "\nandroid_merged_assets=" + assets + "\nandroid_custom_package=" + appPackage + "\n");
    Files.writeString(stampFile, stamp);
    System.out.printf("[android] %d AARs, %d res dirs, %d pinned ids verified, done in %.1f s%n",
        all.size(), resDirs.size(), pins.verified, (System.currentTimeMillis() - t0) / 1000.0);
  }

  /**
   * The dump lists one "spec resource 0x... package:type/name: flags=0x..." line per resource,
   * which Framework and build() parse.
   */
  static String dump(Path apk) throws Exception {
    return run(List.of(opt("aapt", "aapt"), "dump", "resources", apk.toString()), "aapt dump");
  }

  /**
   * stderr is merged into stdout and read to the end before waitFor, so a child filling its output
   * pipe cannot block; a non-zero exit becomes an IllegalStateException carrying the output, which
   * main reports.
   */
  static String run(List<String> cmd, String what) throws Exception {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0) throw new IllegalStateException(what + " failed (exit " + rc + "):\n" + output);
    // Dump output is never echoed, since it is only parsed.
    if (Boolean.parseBoolean(opt("verbose", "false")) && !what.equals("aapt dump")) System.out.println(output);
    return output;
  }

  // ---------------------------------------------------------------- inputs, stamp, unpacking

  static List<Path> readList(Path f) throws IOException {
    List<Path> l = new ArrayList<>();
    // Entries may be separated by the platform path separator or by line breaks; only trimmed
    // entries ending in ".aar" are kept.
    if (Files.exists(f))
      for (String s : Files.readString(f).split("[" + File.pathSeparator + "\\r\\n]+"))
        if (s.trim().endsWith(".aar")) l.add(Paths.get(s.trim()));
    return l;
  }

  /** Signature of every input: options, AAR files, app res/assets/manifest, pinned R files and this program. */
  static String stamp(List<Path> aars, List<Path> testAars, List<Path> pinnedR) throws Exception {
    // All options go into the hashed text, so changing any argument, or its order, forces a
    // rebuild.
    StringBuilder sb = new StringBuilder(opt.toString()).append('\n');
    List<Path> files = new ArrayList<>(aars);
    files.addAll(testAars);
    files.addAll(pinnedR);
    // The program's own source is an input, so editing it also invalidates the stamp.
    files.add(base.resolve("build/AndroidResources.java"));
    files.add(path("appManifest", "src/main/AndroidManifest.xml"));
    for (Path d : List.of(path("appRes", "src/main/res"), path("appAssets", "src/main/assets")))
      if (Files.isDirectory(d)) try (Stream<Path> s = Files.walk(d)) { s.sorted().forEach(files::add); }
    for (Path f : files)
      sb.append(f).append(' ').append(Files.exists(f) ? Files.size(f) + " " + Files.getLastModifiedTime(f).toMillis() : "-").append('\n');
    return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(sb.toString().getBytes(StandardCharsets.UTF_8)));
  }

  /**
   * dir is the unpack location under out/aars; pkg is the manifest package, or empty when the AAR
   * has no manifest.
   */
  static final class Aar {
    Path dir;
    String pkg;
  }

  /** Unpacks an AAR to out/aars/<group>_<artifact-version>, cached by size and mtime. */
  static Aar unpack(Path aar) throws Exception {
    // Three parents up from the AAR in a Maven-style repository is the last group segment; e.g.
    // ".../androidx/core/core/1.0/core-1.0.aar" becomes "core_core-1.0".
    String name = aar.getParent().getParent().getParent().getFileName() + "_" + aar.getFileName().toString().replaceFirst("\\.aar$", "");
    Path dir = out.resolve("aars").resolve(name), mark = dir.resolve(".unpacked");
    // The marker holds path, size and mtime, so a changed AAR file is unpacked again from scratch.
    String sig = aar + " " + Files.size(aar) + " " + Files.getLastModifiedTime(aar).toMillis();
    if (!Files.exists(mark) || !Files.readString(mark).equals(sig)) {
      deleteTree(dir);
      try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
          Path t = dir.resolve(e.getName()).normalize();
          // Entries whose normalized path leaves the target dir are skipped; directory entries are
          // not needed because each file creates its parents.
          if (!t.startsWith(dir) || e.isDirectory()) continue;
          Files.createDirectories(t.getParent());
          Files.copy(z, t);
        }
      }
      // Ensures the dir exists even for an AAR without entries, so the marker can be written.
      Files.createDirectories(dir);
      Files.writeString(mark, sig);
    }
    Aar a = new Aar();
    a.dir = dir;
    Path m = dir.resolve("AndroidManifest.xml");
    // An AAR without a manifest gets an empty package; writeLibraryR then skips it.
    a.pkg = Files.exists(m) ? parse(m).getDocumentElement().getAttribute("package") : "";
    return a;
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      // Reverse sorted order deletes every child before its parent, as Files.delete requires empty
      // dirs.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }

  static List<Path> files(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    // Regular files only, in sorted order; a missing dir gives an empty list.
    try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
  }

  /** Hard link (the sources are never written), else a copy. */
  static void link(Path src, Path dst) throws IOException {
    Files.createDirectories(dst.getParent());
    // A hard link fails across file systems or on unsupported stores, in which case a plain copy
    // is used.
    try { Files.createLink(dst, src); } catch (IOException | UnsupportedOperationException e) { Files.copy(src, dst); }
  }

  static void mergeAssets(Path src, Path dst) throws IOException {
    // A file whose relative path already exists in dst is skipped, so whoever merges first wins.
    for (Path f : files(src)) if (!Files.exists(dst.resolve(src.relativize(f).toString()))) link(f, dst.resolve(src.relativize(f).toString()));
  }

  // ---------------------------------------------------------------- classes

  /**
   * Unzips each AAR's classes.jar and libs/*.jar into the classes dir. Keeps META-INF/*.kotlin_module, merges
   * META-INF/services/*, drops the rest of META-INF and module-info.class. Skipped when the AARs are unchanged.
   */
  static void copyClasses(List<Aar> aars, Path classes) throws IOException {
    // The marker records the concatenated unpack markers of the AARs, so the copy is skipped only
    // when the same AARs with the same files were copied before.
    Path mark = classes.resolve(".aar-classes");
    StringBuilder sig = new StringBuilder();
    for (Aar a : aars) sig.append(Files.readString(a.dir.resolve(".unpacked"))).append('\n');
    if (Files.exists(mark) && Files.readString(mark).equals(sig.toString())) return;
    // Service files from all jars are concatenated per file name; the TreeMap writes them in a
    // fixed order after all jars are read.
    Map<String, StringBuilder> services = new TreeMap<>();
    for (Aar a : aars) {
      List<Path> jars = new ArrayList<>(files(a.dir.resolve("libs")));
      jars.removeIf(p -> !p.toString().endsWith(".jar"));
      // classes.jar goes first and libs jars after it; with REPLACE_EXISTING, the class file
      // copied last wins on a duplicate name.
      if (Files.exists(a.dir.resolve("classes.jar"))) jars.add(0, a.dir.resolve("classes.jar"));
      for (Path jar : jars)
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
          for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.endsWith("module-info.class")) continue;
            if (n.startsWith("META-INF/services/")) {
              services.computeIfAbsent(n, k -> new StringBuilder()).append(new String(z.readAllBytes(), StandardCharsets.UTF_8)).append('\n');
              continue;
            }
            // "META-INF/" is nine characters, so a missing '/' from index 9 on keeps only
            // .kotlin_module files directly in META-INF, e.g. META-INF/core.kotlin_module but not
            // META-INF/versions/9/x.kotlin_module.
            if (n.startsWith("META-INF/") && !(n.endsWith(".kotlin_module") && n.indexOf('/', 9) < 0)) continue;
            Path t = classes.resolve(n).normalize();
            // An entry that would resolve outside the classes dir is skipped.
            if (!t.startsWith(classes)) continue;
            Files.createDirectories(t.getParent());
            Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
          }
        }
    }
    for (var s : services.entrySet()) {
      Path t = classes.resolve(s.getKey());
      Files.createDirectories(t.getParent());
      Files.writeString(t, s.getValue());
    }
    // Ensures the dir exists so the marker can be written even when no class was copied.
    Files.createDirectories(classes);
    Files.writeString(mark, sig);
  }

  // ---------------------------------------------------------------- XML helpers

  static Document parse(Path f) throws Exception {
    try {
      // Parse errors are turned into IllegalStateException prefixed with the file, so main prints
      // which file failed.
      return parse(new ByteArrayInputStream(Files.readAllBytes(f)));
    } catch (org.xml.sax.SAXException e) {
      throw new IllegalStateException(f + ": " + e.getMessage());
    }
  }

  static Document parse(InputStream in) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Namespace awareness is needed because getAttributeNS, getNamespaceURI and getLocalName are
    // used on android: and tools: attributes.
    f.setNamespaceAware(true);
    return f.newDocumentBuilder().parse(in);
  }

  static void write(Document d, Path f) throws Exception {
    Files.createDirectories(f.getParent());
    // Deleting first matters because the target may be a hard link from link(); writing through it
    // would alter the AAR's or app's source file.
    Files.deleteIfExists(f);
    var t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    try (OutputStream o = Files.newOutputStream(f)) { t.transform(new DOMSource(d), new StreamResult(o)); }
  }

  static List<Element> children(Node n) {
    List<Element> l = new ArrayList<>();
    // Only direct Element children are returned; text, comments and processing instructions are
    // skipped.
    for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) l.add((Element) c);
    return l;
  }

  static List<Element> all(Node n) {
    List<Element> l = new ArrayList<>();
    if (n instanceof Element) l.add((Element) n);
    // For a Document, getElementsByTagName("*") includes the root element; the live NodeList is
    // copied into a list so callers can remove nodes while iterating.
    NodeList nl = n instanceof Document ? ((Document) n).getElementsByTagName("*") : ((Element) n).getElementsByTagName("*");
    for (int i = 0; i < nl.getLength(); i++) l.add((Element) nl.item(i));
    return l;
  }

  // ---------------------------------------------------------------- framework (API 29) names

  static final class Framework {
    final Path apk;
    final Set<String> publicNames = new HashSet<>(), allNames = new HashSet<>(); // "type/name"

    Framework(Path apk) throws Exception {
      this.apk = apk;
      // Every framework resource goes into allNames as "type/name"; those whose flags carry bit
      // 0x40000000 are also public.
      Matcher m = Pattern.compile("spec resource 0x\\w+ android:(\\w+/\\S+): flags=0x(\\w+)").matcher(dump(apk));
      while (m.find()) {
        allNames.add(m.group(1));
        if ((Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) publicNames.add(m.group(1));
      }
    }

    /** Whether a reference such as @android:color/x, ?android:attr/x, ?android:x or @*android:style/x resolves. */
    boolean resolves(String ref) {
      Matcher m = FW_REF.matcher(ref.trim());
      // Only whole-string framework references are checked; app references, literals and embedded
      // text all count as resolving.
      if (!m.matches()) return true;
      // "?android:x" has no type and means an attr; a '*' private reference may name any framework
      // resource, otherwise the name must be public. E.g. "@*android:style/Foo" needs some
      // framework style Foo, "@android:color/foo" a public color foo.
      String type = m.group(3) != null ? m.group(3) : "attr";
      return (m.group(2) != null ? allNames : publicNames).contains(type + "/" + m.group(4));
    }
  }

  /**
   * Groups: 1 the @ or ? sigil, 2 the private '*', 3 the optional type, 4 the name.
   */
  static final Pattern FW_REF = Pattern.compile("([@?])(\\*)?android:(?:(\\w+)/)?([\\w.]+)");

  // ---------------------------------------------------------------- sanitizing res for aapt v1 (android-build.md §4)

  static final class Sanitizer {
    final Framework fw;
    /**
     * Macro name to its trimmed body, filled from all res dirs before expansion.
     */
    final Map<String, String> macros = new HashMap<>();
    /**
     * Pins.writePublic matches pinned R names against these, so every resource, including
     * generated ids, must be named here.
     */
    final Map<String, Set<String>> names = new HashMap<>(); // resource type -> names, over all dirs
    /**
     * Shared across all sanitize calls, so the app's dir, sanitized first, sets the format for any
     * attr it defines.
     */
    final Map<String, String> attrFormats = new HashMap<>(); // attr -> format of its first definition
    /**
     * A text-level match, so only macros whose body contains no markup are collected.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
    static final Pattern ID_REF = Pattern.compile("[\"\\s]@\\+?id/([\\w.]+)");
    /**
     * A raw-text match on the android: prefix, used only to decide whether a file needs a DOM
     * pass.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("\\sandroid:(\\w+)=");
    static final Pattern ANY_FW_REF = Pattern.compile("[@?]\\*?android:(?:\\w+/)?[\\w.]+");
    /**
     * Group 1 is a positional "n$"; e.g. "%1$s" gives "1$", "%d" and "%.2f" give null.
     */
    static final Pattern FORMAT_ARG = Pattern.compile("%(\\d+\\$)?[-#+ 0,(<]*\\d*(\\.\\d+)?[a-zA-Z]");

    Sanitizer(Framework fw) { this.fw = fw; }

    void note(String lib, Path f, String rule, String what) {
      // E.g. "S4 001_lib layout/main.xml: attribute android:x removed".
      report.add(rule + " " + lib + " " + f.getParent().getFileName() + "/" + f.getFileName() + ": " + what);
    }

    /** S1: macros are collected from every dir first, and expanded everywhere. */
    void collectMacros(List<Path> dirs) throws IOException {
      // Only files in values* dirs are scanned; a later definition of the same macro name replaces
      // an earlier one.
      for (Path d : dirs)
        for (Path f : files(d))
          if (f.getParent().getFileName().toString().startsWith("values")) {
            String s = Files.readString(f);
            if (s.contains("<macro")) for (Matcher m = MACRO.matcher(s); m.find(); ) macros.put(m.group(1), m.group(2).trim());
          }
    }

    String expand(String v) {
      // Nested macros need repeated passes, capped at ten; e.g. a = "@macro/b" and b = "12dp" turn
      // "@macro/a" into "12dp" in two passes. Unknown macros stay as written, so such text uses
      // all ten passes.
      for (int n = 0; v.contains("@macro/") && n < 10; n++) {
        Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(v);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        v = m.appendTail(sb).toString();
      }
      return v;
    }

    void name(String type, String name) { names.computeIfAbsent(type, k -> new HashSet<>()).add(name); }

    void sanitize(Path src, Path dst, String lib) throws Exception {
      // usedIds is sorted so the generated id file is stable; declaredIds covers only ids declared
      // in this dir's values files.
      Set<String> usedIds = new TreeSet<>(), declaredIds = new HashSet<>();
      Files.createDirectories(dst);
      for (Path f : files(src)) {
        Path t = dst.resolve(src.relativize(f).toString());
        // The resource type is the dir name before the first '-', e.g. "drawable-hdpi" gives
        // "drawable" and "values-v21" gives "values".
        String dir = f.getParent().getFileName().toString(), type = dir.replaceFirst("-.*", ""), fn = f.getFileName().toString();
        boolean changed;
        if (!fn.endsWith(".xml") || fn.startsWith(".")) {
          // The resource name is the file name up to its first dot, e.g. "ic_x.9.png" gives
          // "ic_x".
          if (!type.equals("values")) name(type, fn.replaceFirst("\\..*", ""));
          changed = false;
        } else if (type.equals("values")) {
          Document d = parse(f);
          // Values files are always parsed, since names must be recorded, but are rewritten only
          // when a rule changed them.
          changed = values(d, lib, f, declaredIds);
          if (changed) write(d, t);
        } else {
          name(type, fn.replaceFirst("\\..*", ""));
          String s = Files.readString(f);
          // Id references are collected from the raw text of every non-values XML file, changed or
          // not.
          for (Matcher m = ID_REF.matcher(s); m.find(); ) usedIds.add(m.group(1));
          changed = needsWork(s);
          if (changed) {
            // Macros are expanded in the text before parsing, so expanded values are seen by the
            // attribute checks that follow.
            if (s.contains("@macro/")) { note(lib, f, "S1", "macro references expanded"); s = expand(s); }
            Document d = parse(new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8)));
            fileAttributes(d, lib, f);
            write(d, t);
          }
        }
        // Unchanged files are hard linked rather than copied.
        if (!changed) link(f, t);
      }
      // S10: ids used by @id/x or @+id/x in files are declared, so a forward @id/x reference links
      usedIds.removeAll(declaredIds);
      if (!usedIds.isEmpty()) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : usedIds) { sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n"); name("id", id); }
        Files.createDirectories(dst.resolve("values"));
        Files.writeString(dst.resolve("values/zz_aapt1_declared_ids.xml"), sb.append("</resources>\n"));
        report.add("S10 " + lib + ": " + usedIds.size() + " ids declared");
      }
    }

    boolean needsWork(String s) {
      // This check mirrors fileAttributes: a macro, a non-public android: attribute or an
      // unresolvable framework reference triggers the DOM pass; otherwise the file is linked as
      // is.
      if (s.contains("@macro/")) return true;
      for (Matcher m = ANDROID_ATTR.matcher(s); m.find(); ) if (!fw.publicNames.contains("attr/" + m.group(1))) return true;
      for (Matcher m = ANY_FW_REF.matcher(s); m.find(); ) if (!fw.resolves(m.group())) return true;
      return false;
    }

    /** S4 and S5 in non-values XML: unknown android: attributes go; a missing framework colour in a selector becomes grey. */
    void fileAttributes(Document d, String lib, Path f) {
      for (Element e : all(d)) {
        NamedNodeMap at = e.getAttributes();
        // Attributes are walked backwards because removing one shifts the later indices of the
        // NamedNodeMap.
        for (int i = at.getLength() - 1; i >= 0; i--) {
          Attr a = (Attr) at.item(i);
          if (ANDROID.equals(a.getNamespaceURI()) && !fw.publicNames.contains("attr/" + a.getLocalName())) {
            note(lib, f, "S4", "attribute android:" + a.getLocalName() + " removed");
            e.removeAttributeNode(a);
          } else if (!fw.resolves(a.getValue())) {
            if (a.getLocalName().equals("color") && e.getTagName().equals("item")) {
              note(lib, f, "S5", a.getValue() + " -> #FF808080");
              a.setValue("#FF808080");
            } else {
              note(lib, f, "S5", "attribute " + a.getName() + "=" + a.getValue() + " removed");
              e.removeAttributeNode(a);
            }
          }
        }
      }
    }

    /** S12: an attr that an earlier res dir defines with another format keeps that one (the first -S wins). */
    boolean redefines(Element a, String lib, Path f, String where) {
      // The format signature is the format attribute followed by each child's tag, name and value;
      // e.g. format="integer" gives "integer", and <enum name="a" value="1"/> without a format
      // gives "enuma1".
      String fmt = a.getAttribute("format") + children(a).stream()
          .map(c -> c.getTagName() + c.getAttribute("name") + c.getAttribute("value")).collect(Collectors.joining());
      String first = attrFormats.putIfAbsent(a.getAttribute("name"), fmt);
      // The first definition and identical repeats are kept; a differing one is reported and the
      // caller drops it.
      if (first == null || first.equals(fmt)) return true;
      note(lib, f, "S12", "attr " + a.getAttribute("name") + where + " format " + fmt + " dropped, defined earlier as " + first);
      return false;
    }

    /**
     * Values for leaf resources whose framework reference does not resolve; a type missing here
     * gets the empty string.
     */
    static final Map<String, String> PLACEHOLDER = Map.of("color", "#FF808080", "drawable", "#FF808080", "dimen", "0dp",
        "integer", "0", "bool", "false", "string", "", "fraction", "0%");

    /** Rules S1-S7 and S11 on one values file; records the names it defines. Returns whether it changed. */
    boolean values(Document d, String lib, Path f, Set<String> declaredIds) {
      boolean changed = false;
      // children() returns a snapshot list, so elements can be removed or renamed while looping.
      for (Element e : children(d.getDocumentElement())) {
        String tag = e.getTagName(), name = e.getAttribute("name"), text = e.getTextContent();
        // These declarations are removed in every dir; the pinned public.xml generated into the
        // app dir replaces them.
        if (Set.of("public", "public-group", "staging-public-group", "overlayable").contains(tag)) {
          note(lib, f, "S6", "<" + tag + "> removed");
          e.getParentNode().removeChild(e);
          changed = true;
          continue;
        }
        // The macro definitions were already collected, so their elements are simply removed.
        if (tag.equals("macro")) {
          e.getParentNode().removeChild(e);
          changed = true;
          continue;
        }
        // && binds tighter than ||, so this covers every <id> and only percent dimens; e.g. <dimen
        // name="x">50%</dimen> becomes <item type="dimen" name="x">50%</item>.
        if (tag.equals("id") || tag.equals("dimen") && text.trim().endsWith("%")) {
          note(lib, f, tag.equals("id") ? "S2" : "S11", "<" + tag + " name=\"" + name + "\"> -> <item type=\"" + tag + "\">");
          e = (Element) d.renameNode(e, null, "item");
          e.setAttribute("type", tag);
          tag = "item";
          changed = true;
        }
        // A top-level attr whose format conflicts with an earlier definition is removed outright.
        if (tag.equals("attr") && !redefines(e, lib, f, "")) {
          e.getParentNode().removeChild(e);
          changed = true;
          continue;
        }
        // E.g. <item type="id"> gives "id", <string-array> and <integer-array> give "array", and
        // any other tag is its own type.
        String type = tag.equals("item") ? e.getAttribute("type") : tag.endsWith("-array") ? "array" : tag;
        if (type.equals("id")) declaredIds.add(name);
        if (!tag.equals("declare-styleable") && !tag.equals("eat-comment") && !name.isEmpty() && !name.startsWith("android:")) name(type, name);
        // Each enum or flag child of an attr is recorded as an id name.
        if (tag.equals("attr")) for (Element c : children(e)) name("id", c.getAttribute("name"));
        // S1 in values: references and style items
        for (Element c : children(e).isEmpty() ? List.of(e) : children(e))
          if (c.getTextContent().contains("@macro/") && children(c).isEmpty()) {
            c.setTextContent(expand(c.getTextContent()));
            note(lib, f, "S1", type + "/" + name + " macro expanded");
            changed = true;
          }
        if (tag.equals("string") && !e.hasAttribute("formatted")) { // S7
          List<String> args = new ArrayList<>();
          // "%%" is removed first so literal percents don't count; e.g. "%s of %d" yields two
          // unnumbered args and gets formatted="false", while "%1$s of %2$d" and a single "%s"
          // stay unchanged.
          for (Matcher m = FORMAT_ARG.matcher(text.replace("%%", "")); m.find(); ) args.add(m.group(1) == null ? "" : m.group(1));
          if (args.size() > 1 && args.contains("")) {
            e.setAttribute("formatted", "false");
            note(lib, f, "S7", "string/" + name + " formatted=false");
            changed = true;
          }
        }
        if (tag.equals("declare-styleable")) {
          // seen holds attr names within this styleable only; a repeat is removed.
          Set<String> seen = new HashSet<>();
          for (Element a : children(e)) {
            String an = a.getAttribute("name");
            if (!a.getTagName().equals("attr")) continue;
            if (!seen.add(an)) {
              e.removeChild(a);
              note(lib, f, "S3", "duplicate attr " + an + " in styleable " + name + " removed");
              changed = true;
            } else if (an.startsWith("android:") && !fw.publicNames.contains("attr/" + an.substring(8))) {
              e.removeChild(a);
              note(lib, f, "S4", an + " removed from styleable " + name);
              changed = true;
            } else if (an.startsWith("android:") && (a.hasAttribute("format") || a.hasChildNodes())) {
              a.removeAttribute("format");
              while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
              note(lib, f, "S3", an + " in styleable " + name + ": format dropped");
              changed = true;
            } else if (!an.startsWith("android:") && (a.hasAttribute("format") || !children(a).isEmpty())) {
              if (!redefines(a, lib, f, " in styleable " + name)) {
                a.removeAttribute("format");
                while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
                changed = true;
              }
              name("attr", an);
              for (Element c : children(a)) name("id", c.getAttribute("name"));
            }
          }
        } else if (tag.equals("style")) {
          String parent = e.getAttribute("parent");
          // Accepts "@android:style/X", "android:X" and "@*android:style/X", each only as the
          // whole parent value.
          Matcher pm = Pattern.compile("@?(\\*?)android:(?:style/)?([\\w.]+)").matcher(parent);
          if (pm.matches() && !fw.resolves("@" + pm.group(1) + "android:style/" + pm.group(2))) {
            String p = pm.group(2);
            while (p.contains(".") && !fw.publicNames.contains("style/" + p)) p = p.substring(0, p.lastIndexOf('.'));
            String np = fw.publicNames.contains("style/" + p) ? "@android:style/" + p : "";
            note(lib, f, "S5", "style/" + name + " parent " + parent + " -> \"" + np + "\"");
            e.setAttribute("parent", np);
            changed = true;
          }
          for (Element item : children(e)) {
            String in = item.getAttribute("name");
            // Style items naming a non-public framework attr, or whose value is an unresolvable
            // framework reference, are removed.
            if (in.startsWith("android:") && !fw.publicNames.contains("attr/" + in.substring(8))) {
              note(lib, f, "S4", "style/" + name + " item " + in + " removed");
              e.removeChild(item);
              changed = true;
            } else if (!fw.resolves(item.getTextContent())) {
              note(lib, f, "S5", "style/" + name + " item " + in + "=" + item.getTextContent().trim() + " removed");
              e.removeChild(item);
              changed = true;
            }
          }
        } else if (children(e).isEmpty() && !fw.resolves(text)) {
          String v = PLACEHOLDER.getOrDefault(type, "");
          note(lib, f, "S5", type + "/" + name + "=" + text.trim() + " -> \"" + v + "\"");
          e.setTextContent(v);
          changed = true;
        } else {
          // In containers such as arrays, only the items with unresolvable framework references
          // are removed.
          for (Element item : children(e))
            if (!fw.resolves(item.getTextContent())) {
              note(lib, f, "S5", type + "/" + name + " item " + item.getTextContent().trim() + " removed");
              e.removeChild(item);
              changed = true;
            }
        }
      }
      return changed;
    }
  }

  // ---------------------------------------------------------------- pinned ids from the hand-written R files (§5)

  static final class Pins {
    /**
     * Sorted maps keep public.xml and the dump in a fixed order by type and then by R name.
     */
    final Map<String, Map<String, Integer>> byType = new TreeMap<>(); // type -> R name -> id
    /**
     * Type name to the type byte, bits 16 to 23, of its pinned ids.
     */
    final Map<String, Integer> typeIds = new TreeMap<>();
    /**
     * Id to its "type/name", used to reject two names sharing one id.
     */
    final Map<Integer, String> owners = new HashMap<>();
    /**
     * Filled by writePublic with every pin that got a public entry; verify checks exactly these.
     */
    final List<String[]> declared = new ArrayList<>(); // type, resource name, R name
    /**
     * attrType stays 1 when no attr is pinned, which makes the Arsc swap an identity.
     */
    int attrType = 1, verified;

    Pins(List<Path> files) throws IOException {
      Map<String, int[]> styleables = new TreeMap<>();
      // Either "class X", which sets the current nested class, or "int name = value;" and "int[]
      // name = {...};"; e.g. "public static final int app_name = 0x7f0b0001;" gives name app_name
      // and value "0x7f0b0001".
      Pattern tok = Pattern.compile("class\\s+(\\w+)|int(\\[\\])?\\s+(\\w+)\\s*=\\s*(\\{[^}]*\\}|[^;]+);");
      for (Path f : files) {
        // Comments are stripped first, so commented-out fields are never pinned.
        String cls = "", src = Files.readString(f).replaceAll("(?s)/\\*.*?\\*/|//[^\\n]*", "");
        Map<String, int[]> arrays = new HashMap<>();
        Map<String, Integer> indices = new HashMap<>();
        for (Matcher m = tok.matcher(src); m.find(); ) {
          if (m.group(1) != null) { cls = m.group(1); continue; }
          // Braces and whitespace are removed; Integer.decode then reads the hex or decimal
          // literals.
          String v = m.group(4).replaceAll("[{}\\s]", "");
          if (m.group(2) != null)
            arrays.put(m.group(3), v.isEmpty() ? new int[0] : Arrays.stream(v.split(",")).mapToInt(x -> Integer.decode(x)).toArray());
          else if (cls.equals("styleable")) indices.put(m.group(3), Integer.decode(v));
          else pin(f, cls, m.group(3), Integer.decode(v));
        }
        // styleables: entries must be framework or pinned attrs, sorted; attrs named by the _index fields get pinned
        for (var ix : indices.entrySet()) {
          // The owner is the longest array name that, plus '_', prefixes the index name; e.g. with
          // arrays View and View_Layout, View_Layout_gravity belongs to View_Layout and names attr
          // "gravity".
          String owner = arrays.keySet().stream().filter(a -> ix.getKey().startsWith(a + "_"))
              .max(Comparator.comparingInt(String::length)).orElse(null);
          if (owner == null || ix.getValue() >= arrays.get(owner).length) continue;
          int id = arrays.get(owner)[ix.getValue()];
          // Only app-package entries (top byte 0x7f) are pinned as attrs; framework attr ids are
          // left alone.
          if (id >>> 24 == 0x7f) pin(f, "attr", ix.getKey().substring(owner.length() + 1), id);
        }
        // The key includes the file path so the warnings below can say where the array is.
        for (var a : arrays.entrySet()) styleables.put(a.getKey() + " in " + f, a.getValue());
      }
      for (var a : styleables.entrySet()) {
        int[] v = a.getValue();
        for (int i = 0; i < v.length; i++) {
          // Styleable arrays are expected in ascending unsigned order; these checks only warn.
          if (i > 0 && Integer.compareUnsigned(v[i - 1], v[i]) >= 0) System.out.println("[android] WARNING: styleable " + a.getKey() + " is not sorted");
          if (v[i] >>> 24 == 0x7f && !byType.get("attr").containsValue(v[i]))
            System.out.printf("[android] WARNING: styleable %s: 0x%08x is no pinned attr%n", a.getKey(), v[i]);
        }
      }
      Map<Integer, String> types = new HashMap<>();
      // Two types mapped onto one type id cannot both be honoured, so this fails.
      for (var t : typeIds.entrySet()) {
        String other = types.put(t.getValue(), t.getKey());
        if (other != null) throw new IllegalStateException("types " + other + " and " + t.getKey() + " are both pinned at type id " + t.getValue());
      }
      if (typeIds.containsKey("attr")) attrType = typeIds.get("attr");
    }

    void pin(Path f, String type, String name, int id) {
      // Pinning the same name again with the same id is allowed; a different id fails.
      Integer had = byType.computeIfAbsent(type, k -> new TreeMap<>()).put(name, id);
      if (had != null && had != id) throw new IllegalStateException(f + ": " + type + "/" + name + " is pinned at two values");
      String owner = owners.putIfAbsent(id, type + "/" + name);
      if (owner != null && !owner.equals(type + "/" + name))
        throw new IllegalStateException(f + ": " + owner + " and " + type + "/" + name + " share an id");
      // E.g. id 0x7f040012 puts its type at type id 0x04.
      Integer t = typeIds.put(type, (id >> 16) & 0xff);
      if (t != null && t != ((id >> 16) & 0xff)) throw new IllegalStateException(f + ": type " + type + " is pinned at two type ids");
    }

    List<String> dump() {
      List<String> l = new ArrayList<>();
      byType.forEach((t, m) -> m.forEach((n, id) -> l.add(String.format("%s %s 0x%08x", t, n, id))));
      return l;
    }

    /** values/public.xml (attr and its partner type swapped, see Arsc) and values/zz_pinned_ids.xml. */
    void writePublic(Path values, Map<String, Set<String>> names, boolean failOnMissing) throws IOException {
      // ids starts as a copy of the same XML header.
      StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"), ids = new StringBuilder(pub);
      List<String> missing = new ArrayList<>();
      for (var t : byType.entrySet())
        for (var p : t.getValue().entrySet()) {
          String type = t.getKey(), rName = p.getKey(), name = rName;
          // A pinned id is also declared as an item, so it exists even when no layout declares it;
          // it still gets its public entry below.
          if (type.equals("id")) ids.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
          else {
            Set<String> have = names.getOrDefault(type, Set.of());
            // An exact name wins; otherwise names equal to the R name after dots become
            // underscores, e.g. R "Theme_App" matches style "Theme.App". Zero or several matches
            // count as missing.
            List<String> match = have.contains(rName) ? List.of(rName)
                : have.stream().filter(n -> n.replace('.', '_').equals(rName)).collect(Collectors.toList());
            if (match.size() != 1) { missing.add(type + "/" + rName); continue; }
            name = match.get(0);
          }
          int id = p.getValue(), tid = (id >> 16) & 0xff;
          // aapt must see attr at type 1, so the pinned attr type and type 1 trade places here,
          // and Arsc swaps them back. With attrType 3, attr 0x7f030005 is declared as 0x7f010005,
          // and a pinned 0x7f010002 as 0x7f030002.
          int declaredType = tid == attrType ? 1 : tid == 1 ? attrType : tid;
          pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, (id & 0xff00ffff) | declaredType << 16));
          declared.add(new String[] {type, name, rName});
        }
      Files.createDirectories(values);
      Files.writeString(values.resolve("public.xml"), pub.append("</resources>\n"));
      Files.writeString(values.resolve("zz_pinned_ids.xml"), ids.append("</resources>\n"));
      // unpinned.txt is always written, empty when everything matched.
      Files.write(out.resolve("unpinned.txt"), missing);
      if (!missing.isEmpty()) {
        String msg = missing.size() + " pinned names have no resource (listed in " + out.resolve("unpinned.txt") + "), e.g. "
            + missing.subList(0, Math.min(8, missing.size()));
        if (failOnMissing) throw new IllegalStateException(msg);
        System.out.println("[android] WARNING: " + msg);
      }
    }

    void verify(Map<String, Integer> table) {
      List<String> moved = new ArrayList<>();
      for (String[] d : declared) {
        // The wanted value is the pinned id as written in the R file, not the swapped one written
        // to public.xml.
        int want = byType.get(d[0]).get(d[2]);
        // Keys use the R name because the table keys have dots turned into underscores, just as R
        // names do.
        Integer got = table.get(d[0] + " " + d[2]);
        if (got == null || got != want)
          moved.add(String.format("%s/%s pinned 0x%08x, linked %s", d[0], d[1], want, got == null ? "nowhere" : String.format("0x%08x", got)));
        else verified++;
      }
      if (!moved.isEmpty()) throw new IllegalStateException(moved.size() + " pinned ids moved:\n  " + String.join("\n  ", moved));
    }
  }

  // ---------------------------------------------------------------- manifest merge (§7)

  static Document mergeManifest(List<Aar> aars, Path appManifest, Framework fw) throws Exception {
    // Used only when the app has no manifest, so libraries still have a root and an application to
    // merge into.
    String minimal = "<manifest xmlns:android=\"" + ANDROID + "\" package=\"com.lorrorel.provider\"><application/></manifest>";
    Document doc = Files.exists(appManifest) ? parse(appManifest) : parse(new ByteArrayInputStream(minimal.getBytes(StandardCharsets.UTF_8)));
    Element root = doc.getDocumentElement();
    if (opt.containsKey("appPackage")) root.setAttribute("package", opt("appPackage", ""));
    String appPkg = root.getAttribute("package");
    // An <application> is appended if missing, since library components are merged into it.
    Element app = children(root).stream().filter(e -> e.getTagName().equals("application")).findFirst()
        .orElseGet(() -> (Element) root.appendChild(doc.createElement("application")));
    // Keys are "tag android:name"; the app's own elements are registered first, so they win over
    // library duplicates.
    Map<String, Element> known = new HashMap<>();
    for (Element e : children(root)) known.put(e.getTagName() + " " + e.getAttributeNS(ANDROID, "name"), e);
    for (Element e : children(app)) known.put(e.getTagName() + " " + e.getAttributeNS(ANDROID, "name"), e);
    for (Aar a : aars) {
      Path m = a.dir.resolve("AndroidManifest.xml");
      if (!Files.exists(m)) continue;
      Element lib = (Element) doc.importNode(parse(m).getDocumentElement(), true);
      // Permission elements are deduplicated by name after ${applicationId} substitution and
      // placed before <application>.
      for (Element e : children(lib))
        if (Set.of("uses-permission", "uses-permission-sdk-23", "permission").contains(e.getTagName())
            && known.putIfAbsent(e.getTagName() + " " + e.getAttributeNS(ANDROID, "name").replace("${applicationId}", appPkg), e) == null)
          root.insertBefore(e, app);
      for (Element la : children(lib)) {
        if (!la.getTagName().equals("application")) continue;
        for (Element c : children(la)) {
          String n = c.getAttributeNS(ANDROID, "name");
          // Relative class names get the library's package, e.g. in package a.b ".Svc" and "Svc"
          // both become "a.b.Svc"; meta-data and uses-library names stay as written.
          if (!c.getTagName().equals("meta-data") && !c.getTagName().equals("uses-library") && !n.isEmpty() && (n.startsWith(".") || !n.contains(".")))
            c.setAttributeNS(ANDROID, "android:name", n = a.pkg + (n.startsWith(".") ? "" : ".") + n);
          Element had = known.get(c.getTagName() + " " + n);
          // A new component is appended; for one already present, only meta-data with names it
          // does not yet have are added to it.
          if (had == null) { app.appendChild(c); known.put(c.getTagName() + " " + n, c); continue; }
          Set<String> meta = children(had).stream().map(x -> x.getAttributeNS(ANDROID, "name")).collect(Collectors.toSet());
          for (Element x : children(c)) if (x.getTagName().equals("meta-data") && meta.add(x.getAttributeNS(ANDROID, "name"))) had.appendChild(x);
        }
      }
    }
    // all() returns a snapshot, so removing queries, uses-sdk and tools:node="remove" elements
    // while looping is possible.
    for (Element e : all(doc)) {
      if (e.getTagName().equals("queries") || e.getTagName().equals("uses-sdk") || "remove".equals(e.getAttributeNS(TOOLS, "node"))) {
        if (e.getParentNode() != null) e.getParentNode().removeChild(e);
        continue;
      }
      NamedNodeMap at = e.getAttributes();
      // Backwards, because attributes are removed inside the loop.
      for (int i = at.getLength() - 1; i >= 0; i--) {
        Attr x = (Attr) at.item(i);
        x.setValue(x.getValue().replace("${applicationId}", appPkg));
        // Drops tools attributes, xmlns:tools declarations (whose value is the TOOLS URI) and
        // non-public android: attributes; only the android: removals are reported.
        if (TOOLS.equals(x.getNamespaceURI()) || TOOLS.equals(x.getValue())
            || ANDROID.equals(x.getNamespaceURI()) && !fw.publicNames.contains("attr/" + x.getLocalName())) { // S9
          if (ANDROID.equals(x.getNamespaceURI())) report.add("S9 manifest: " + e.getTagName() + " android:" + x.getLocalName() + " removed");
          e.removeAttributeNode(x);
        }
      }
    }
    // Every earlier uses-sdk was removed above, so this one, built from the options, is the only
    // one left.
    Element sdk = doc.createElement("uses-sdk");
    sdk.setAttributeNS(ANDROID, "android:minSdkVersion", opt("minSdk", "24"));
    sdk.setAttributeNS(ANDROID, "android:targetSdkVersion", opt("targetSdk", "35"));
    root.insertBefore(sdk, root.getFirstChild());
    write(doc, out.resolve("AndroidManifest.xml"));
    return doc;
  }

  // ---------------------------------------------------------------- type-id transposition in the APK (§5.2)

  /**
   * aapt v1 only links with attr as type 1; the pinned R has it elsewhere. This swaps the two type ids in
   * resources.arsc (type specs, types, the type-string pool, every reference value, bag parents and keys) and in
   * every binary XML (resource map, attribute and CDATA values). Entry indices stay as they are.
   */
  static final class Arsc {
    /**
     * The pinned attr type id, which trades places with type 1.
     */
    final int other;

    Arsc(int attrType) { other = attrType; }

    /**
     * The swap undoes itself: with other 3, 1 becomes 3, 3 becomes 1 and 5 stays 5; with other 1
     * nothing changes.
     */
    int type(int t) { return t == 1 ? other : t == other ? 1 : t; }

    /**
     * Only app-package ids (top byte 0x7f) are remapped; framework ids such as 0x0101xxxx are left
     * alone.
     */
    int id(int id) { return id >>> 24 == 0x7f ? (id & 0xff00ffff) | type((id >> 16) & 0xff) << 16 : id; }

    void value(ByteBuffer b, int at) { // Res_value: size, res0, dataType, data
      // Data types 1, 2, 7 and 8 are the reference, attribute and dynamic reference/attribute
      // kinds, whose data word is a resource id.
      int t = b.get(at + 3) & 0xff;
      if (t == 1 || t == 2 || t == 7 || t == 8) b.putInt(at + 4, id(b.getInt(at + 4)));
    }

    String mapText(String rtxt) {
      // Only lowercase 0x7f literals match, e.g. "int attr foo 0x7f010003" becomes 0x7f030003 with
      // other 3.
      Matcher m = Pattern.compile("0x7f([0-9a-f]{2})([0-9a-f]{4})").matcher(rtxt);
      StringBuilder sb = new StringBuilder();
      while (m.find()) m.appendReplacement(sb, String.format("0x7f%02x%s", type(Integer.parseInt(m.group(1), 16)), m.group(2)));
      return m.appendTail(sb).toString();
    }

    void rewriteApk(Path in, Path outApk) throws IOException {
      // Each entry is copied to the new APK in order; only resources.arsc is rebuilt, and binary
      // XML is patched in place because its sizes do not change.
      try (ZipFile z = new ZipFile(in.toFile()); ZipOutputStream o = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(outApk)))) {
        for (ZipEntry e : Collections.list(z.entries())) {
          byte[] data = z.getInputStream(e).readAllBytes();
          if (e.getName().equals("resources.arsc")) data = table(data);
          else if (!e.getName().startsWith("assets/") && data.length > 8 && data[0] == 3 && data[1] == 0 && data[2] == 8 && data[3] == 0) xml(data);
          ZipEntry n = new ZipEntry(e.getName());
          n.setMethod(e.getMethod());
          // STORED entries must carry size, compressed size and CRC before their data is written;
          // deflated entries are compressed again by the stream.
          if (e.getMethod() == ZipEntry.STORED) {
            CRC32 crc = new CRC32();
            crc.update(data);
            n.setSize(data.length);
            n.setCompressedSize(data.length);
            n.setCrc(crc.getValue());
          }
          o.putNextEntry(n);
          o.write(data);
          o.closeEntry();
        }
      }
    }

    static ByteBuffer le(byte[] b) { return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN); }

    void xml(byte[] data) {
      ByteBuffer b = le(data);
      // Walks the chunks after the file header, stepping by each chunk's size field.
      for (int at = b.getShort(2) & 0xffff; at < data.length; at += b.getInt(at + 4)) {
        int type = b.getShort(at) & 0xffff, hs = b.getShort(at + 2) & 0xffff, size = b.getInt(at + 4);
        // Each word of the resource map is an attr id, remapped in place.
        if (type == 0x0180) for (int i = at + hs; i < at + size; i += 4) b.putInt(i, id(b.getInt(i)));
        else if (type == 0x0102) {
          // The attribute extension holds attributeStart, attributeSize and attributeCount at
          // offsets 8, 10 and 12; each attribute's typed value sits 12 bytes into it, after
          // namespace, name and raw value.
          int ext = at + hs, start = b.getShort(ext + 8) & 0xffff, asize = b.getShort(ext + 10) & 0xffff, count = b.getShort(ext + 12) & 0xffff;
          for (int i = 0; i < count; i++) value(b, ext + start + i * asize + 12);
        } else if (type == 0x0104) value(b, at + hs + 4);
      }
    }

    byte[] table(byte[] data) throws IOException {
      ByteBuffer b = le(data);
      ByteArrayOutputStream o = new ByteArrayOutputStream();
      int hs = b.getShort(2) & 0xffff;
      // The table header is copied and its total size fixed at the end, since a package chunk may
      // change length.
      o.write(data, 0, hs);
      for (int at = hs; at < data.length; at += b.getInt(at + 4)) {
        byte[] chunk = Arrays.copyOfRange(data, at, at + b.getInt(at + 4));
        // Only package chunks (0x0200) are rebuilt; the global string pool holds no ids and is
        // copied unchanged.
        o.write((b.getShort(at) & 0xffff) == 0x0200 ? pkg(chunk) : chunk);
      }
      byte[] r = o.toByteArray();
      le(r).putInt(4, r.length);
      return r;
    }

    byte[] pkg(byte[] data) throws IOException {
      ByteBuffer b = le(data);
      // Offsets 268 and 276 are the type and key string pool offsets, relative to the start of the
      // package chunk.
      int hs = b.getShort(2) & 0xffff, typeStrings = b.getInt(268), keyStrings = b.getInt(276);
      ByteArrayOutputStream o = new ByteArrayOutputStream();
      o.write(data, 0, hs);
      int newKeyStrings = keyStrings, typeCount = 0;
      for (int at = hs; at < data.length; at += b.getInt(at + 4)) {
        int type = b.getShort(at) & 0xffff, chs = b.getShort(at + 2) & 0xffff, size = b.getInt(at + 4);
        if (at == typeStrings) {
          List<String> old = pool(b, at), types = new ArrayList<>();
          // New slot type(i) gets old name i and gaps become "unusedN"; e.g. [attr, drawable,
          // layout] with other 3 becomes [layout, drawable, attr], and with other 5 becomes
          // [unused1, drawable, layout, unused4, attr].
          for (int i = 1; i <= old.size(); i++) {
            int n = type(i);
            while (types.size() < n) types.add("unused" + (types.size() + 1));
            types.set(n - 1, old.get(i - 1));
          }
          typeCount = types.size();
          // The rebuilt pool keeps the UTF-8 flag of the old one.
          o.write(pool(types, (b.getInt(at + 16) & 0x100) != 0));
          continue;
        }
        // The key pool's offset is recomputed because the new type pool may differ in size,
        // shifting every later chunk.
        if (at == keyStrings) newKeyStrings = o.size();
        // A type spec chunk (0x0202) carries its type id in the byte at offset 8.
        if (type == 0x0202) b.put(at + 8, (byte) type(b.get(at + 8) & 0xff));
        if (type == 0x0201) {
          // Byte 9 holds the flags; sparse type chunks store their offsets differently, so they
          // stop the build.
          if (b.get(at + 9) != 0) throw new IllegalStateException("sparse resource types are not handled");
          b.put(at + 8, (byte) type(b.get(at + 8) & 0xff));
          int count = b.getInt(at + 12), entries = at + b.getInt(at + 16);
          for (int i = 0; i < count; i++) {
            // The entry offsets follow the chunk header; -1 marks an absent entry.
            int off = b.getInt(at + chs + 4 * i);
            if (off == -1) continue;
            int e = entries + off, esize = b.getShort(e) & 0xffff;
            // Flag bit 1 marks a map entry; a plain entry's value follows directly after its
            // header.
            if ((b.getShort(e + 2) & 1) == 0) { value(b, e + esize); continue; }
            // A map entry's parent at offset 8 is a style or bag id, followed at 12 by the count
            // of 12-byte maps, each a name id plus a value.
            b.putInt(e + 8, id(b.getInt(e + 8)));
            for (int k = 0, n = b.getInt(e + 12); k < n; k++) {
              int map = e + esize + 12 * k;
              b.putInt(map, id(b.getInt(map)));
              value(b, map + 4);
            }
          }
        }
        // Changes were made in the buffer wrapping data, so this copies the patched chunk.
        o.write(data, at, size);
      }
      byte[] r = o.toByteArray();
      ByteBuffer rb = le(r);
      // The chunk size, type count at 272 and new key pool offset at 276 are patched into the
      // copy.
      rb.putInt(4, r.length);
      rb.putInt(272, typeCount);
      rb.putInt(276, newKeyStrings);
      return r;
    }

    /** The strings of a ResStringPool chunk (no styles are expected in the type pool). */
    static List<String> pool(ByteBuffer b, int at) {
      // The string count is at offset 8, flags at 16 and the string data offset at 20; the offset
      // table follows the chunk header.
      int count = b.getInt(at + 8), strings = at + b.getInt(at + 20);
      boolean utf8 = (b.getInt(at + 16) & 0x100) != 0;
      List<String> l = new ArrayList<>();
      for (int i = 0; i < count; i++) {
        int p = strings + b.getInt(at + (b.getShort(at + 2) & 0xffff) + 4 * i);
        if (utf8) {
          // A UTF-8 string starts with its UTF-16 length in one or two bytes, then its byte length
          // likewise, where a set high bit means two bytes.
          p += (b.get(p) & 0x80) != 0 ? 2 : 1;
          int len = b.get(p) & 0xff;
          if ((len & 0x80) != 0) len = (len & 0x7f) << 8 | (b.get(++p) & 0xff);
          l.add(new String(b.array(), p + 1, len, StandardCharsets.UTF_8));
        } else {
          int len = b.getShort(p) & 0xffff;
          // A UTF-16 length with its high bit set spans two 16-bit units.
          if ((len & 0x8000) != 0) { len = (len & 0x7fff) << 16 | (b.getShort(p + 2) & 0xffff); p += 2; }
          l.add(new String(b.array(), p + 2, 2 * len, StandardCharsets.UTF_16LE));
        }
      }
      return l;
    }

    /** A ResStringPool chunk of short ASCII strings (type names). */
    static byte[] pool(List<String> strings, boolean utf8) {
      ByteArrayOutputStream d = new ByteArrayOutputStream();
      int[] offsets = new int[strings.size()];
      for (int i = 0; i < strings.size(); i++) {
        offsets[i] = d.size();
        byte[] s = strings.get(i).getBytes(utf8 ? StandardCharsets.UTF_8 : StandardCharsets.UTF_16LE);
        // Each length is written as a single byte, which is enough only for short ASCII names,
        // where character count and byte count are equal.
        if (utf8) { d.write(s.length); d.write(s.length); d.writeBytes(s); d.write(0); }
        else { d.write(s.length / 2); d.write(0); d.writeBytes(s); d.write(0); d.write(0); }
      }
      while (d.size() % 4 != 0) d.write(0);
      // The header is 28 bytes followed by one offset per string, e.g. 40 bytes for three type
      // names.
      int start = 28 + 4 * strings.size();
      ByteBuffer b = le(new byte[start + d.size()]);
      // Chunk type 0x0001, header size 28, total size, string count, no styles, flags, string data
      // start, and no style data.
      b.putShort((short) 1).putShort((short) 28).putInt(start + d.size()).putInt(strings.size()).putInt(0)
          .putInt(utf8 ? 0x100 : 0).putInt(start).putInt(0);
      for (int off : offsets) b.putInt(off);
      b.put(d.toByteArray());
      return b.array();
    }
  }

  // ---------------------------------------------------------------- library R classes (§6)

  static String packageOf(String java) {
    // The first package declaration at the start of a line; no match gives the empty string.
    Matcher m = Pattern.compile("(?m)^\\s*package\\s+([\\w.]+)").matcher(java);
    return m.find() ? m.group(1) : "";
  }

  /** One R.java per AAR package with exactly the symbols of its R.txt and the values of the final table. */
  static void writeLibraryR(List<Aar> aars, Set<String> skip, Path gen, Map<String, Integer> table) throws IOException {
    // Cleared so that R classes of packages no longer present do not linger.
    deleteTree(gen);
    Map<String, Integer> rtxt = new HashMap<>();
    // Scalar lines of the remapped app R.txt look like "int type name 0x..."; "int[]" styleable
    // lines are skipped here.
    for (String l : Files.readAllLines(out.resolve("R.txt"))) {
      String[] f = l.split(" ", 4);
      if (f[0].equals("int")) rtxt.put(f[1] + " " + f[2], Integer.decode(f[3]));
    }
    Set<String> unresolved = new TreeSet<>();
    Map<String, Map<String, Map<String, String>>> byPkg = new TreeMap<>(); // pkg -> type -> name -> declaration
    for (Aar a : aars) {
      Path r = a.dir.resolve("R.txt");
      // AARs without a package, with a skipped package, or without R.txt get no class; AARs
      // sharing a package merge into one class.
      if (a.pkg.isEmpty() || skip.contains(a.pkg) || !Files.exists(r)) continue;
      Map<String, Map<String, String>> types = byPkg.computeIfAbsent(a.pkg, k -> new TreeMap<>());
      List<String> lines = Files.readAllLines(r);
      for (int i = 0; i < lines.size(); i++) {
        String[] f = lines.get(i).split(" ", 4);
        if (f.length < 4) continue;
        Map<String, String> t = types.computeIfAbsent(f[1], k -> new TreeMap<>());
        if (f[0].equals("int") && !f[1].equals("styleable")) {
          Integer v = rtxt.get(f[1] + " " + f[2]);
          if (v == null) unresolved.add(f[1] + " " + f[2]);
          else if (!v.equals(table.get(f[1] + " " + f[2]))) throw new IllegalStateException(f[1] + "/" + f[2] + " differs between R.txt and the APK");
          // Symbols the app R.txt lacks are listed as unresolved and still declared, with the
          // value 0.
          t.put(f[2], String.format("public static final int %s = 0x%x;", f[2], v == null ? 0 : v));
          continue;
        }
        // a styleable: framework attrs keep their ids, the others take the final ids; sorted, indices renumbered
        String[] vals = f[3].replaceAll("[{}\\s]", "").split(",");
        List<long[]> entries = new ArrayList<>(); // id, line
        // The index lines directly following the array belong to it, named "<styleable>_<attr>".
        for (int j = i + 1; j < lines.size() && lines.get(j).startsWith("int styleable " + f[2] + "_"); j++) {
          String[] c = lines.get(j).split(" ", 4);
          int idx = Integer.parseInt(c[3].trim());
          long v = idx < vals.length && !vals[idx].isEmpty() ? Long.decode(vals[idx]) : 0;
          // Framework ids (non-zero and below 0x7f000000) are kept; zero or app ids are replaced
          // by the final id of the attr named after the prefix, e.g. "View_Foo_bar" under View_Foo
          // looks up "attr bar".
          if (v == 0 || v >= 0x7f000000L) {
            Integer fin = rtxt.get("attr " + c[2].substring(f[2].length() + 1));
            if (fin == null) unresolved.add("attr " + c[2].substring(f[2].length() + 1));
            v = fin == null ? 0 : fin & 0xffffffffL;
          }
          entries.add(new long[] {v, j});
        }
        // After sorting by id each index becomes its sorted position; e.g. [0x7f030010,
        // 0x010100d4] becomes [0x010100d4, 0x7f030010], and the first attr's index changes from 0
        // to 1.
        entries.sort(Comparator.comparingLong(e -> e[0]));
        StringBuilder arr = new StringBuilder("public static final int[] " + f[2] + " = {");
        for (int k = 0; k < entries.size(); k++) {
          arr.append(k == 0 ? " " : ", ").append("0x").append(Long.toHexString(entries.get(k)[0]));
          String child = lines.get((int) entries.get(k)[1]).split(" ", 4)[2];
          t.put(child, "public static final int " + child + " = " + k + ";");
        }
        t.put(f[2], arr.append(" };").toString());
        // Skips the index lines just consumed, so they are not read again as declarations.
        i += entries.size();
      }
    }
    for (var p : byPkg.entrySet()) {
      // One R class per package, one nested class per type, with declarations sorted by name
      // through the TreeMaps.
      StringBuilder sb = new StringBuilder("// Generated by build/AndroidResources.java from the library's R.txt.\npackage ")
          .append(p.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
      for (var t : p.getValue().entrySet()) {
        sb.append("\n  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
        for (String d : t.getValue().values()) sb.append("    ").append(d).append('\n');
        sb.append("  }\n");
      }
      Path f = gen.resolve(p.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.append("}\n").toString());
    }
    // The unresolved symbols are listed in a file and counted in the message below.
    Files.write(out.resolve("unresolved-r-symbols.txt"), unresolved);
    System.out.println("[android] library R classes: " + byPkg.size() + " packages, " + unresolved.size() + " symbols without a resource (0)");
  }
}
