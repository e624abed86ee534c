import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Android build glue for a plain Maven build with Debian's aapt (aapt 1, Android 10 / API 29).
 * Run with the JDK's source launcher (no compile step):
 *
 * <pre>
 *   java AndroidRes.java unpack AAR_FILES_DIR AAR_OUT_DIR CLASSES_OUT_DIR
 *   java AndroidRes.java link key=value ...
 *   java AndroidRes.java stage SRC_DIR LIST_FILE OUT_DIR LIST_NAME [STALE_DIR ...]
 * </pre>
 *
 * stage: copies the source tree SRC_DIR to OUT_DIR, less the files that LIST_FILE (the README)
 * names between the lines "<!-- LIST_NAME:begin -->" and "<!-- LIST_NAME:end -->": each list line
 * names one path relative to SRC_DIR in backquotes, or a folder as `folder/**`; STALE_DIRs are
 * emptied first.
 *
 * unpack: extracts every *.aar (res/, AndroidManifest.xml, R.txt into AAR_OUT_DIR/NAME/; the
 * classes of classes.jar and libs/*.jar into CLASSES_OUT_DIR), rewrites the aapt2-only resource
 * syntax that aapt 1 rejects, and writes AAR_OUT_DIR/libraries.tsv (package TAB unpacked-aar-dir).
 *
 * link: builds the framework shim apk (framework resources newer than API 29 that library res/
 * uses, e.g. android:lStar and @android:color/system_*, at their real ids), then runs aapt package
 * over the app's (staged) res/ plus every library's res/, writing R.java for the app packages
 * (gen.app, from aapt), R.java for every library package (gen.libs, from the library's R.txt with
 * the app's ids), R.txt and the resources apk (.ap_) that Robolectric loads. Keys:
 * aapt, manifest, res (comma list, first wins), packages (extra app R packages), libraries
 * (comma list of libraries.tsv), framework (framework-res.apk), shim (dir), maxResVersion
 * (optional), work, gen.app, gen.libs, apk. The exact aapt command is written to
 * work/aapt-command.txt and aapt's output to work/aapt.log.
 */
public class AndroidRes {

  public static void main(String[] args) throws Exception {
    if (args.length == 0) {
      throw new IllegalArgumentException("usage: unpack|link ...");
    }
    switch (args[0]) {
      case "unpack" -> unpack(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
      case "link" -> link(options(args));
      case "stage" -> {
        // Classes of an earlier build whose sources are now left out or gone must not stay on the
        // class path (kotlinc would take them for another module's).
        for (int i = 5; i < args.length; i++) {
          deleteTree(Path.of(args[i]));
        }
        stage(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]), args[4]);
      }
      default -> throw new IllegalArgumentException("unknown command " + args[0]);
    }
  }

  // ---------------------------------------------------------------- stage

  static void stage(Path src, Path list, Path out, String listName) throws IOException {
    List<String> excluded = new ArrayList<>();
    boolean inList = false;
    Pattern entry = Pattern.compile("^\\s*[-*]\\s*`([^`]+)`");
    for (String line : Files.readAllLines(list)) {
      if (line.contains("<!-- " + listName + ":begin -->")) {
        inList = true;
      } else if (line.contains("<!-- " + listName + ":end -->")) {
        inList = false;
      } else if (inList) {
        Matcher m = entry.matcher(line);
        if (m.find()) {
          excluded.add(m.group(1));
        }
      }
    }
    List<String> unmatched = new ArrayList<>(excluded);
    deleteTree(out);
    if (!Files.isDirectory(src)) {
      return;
    }
    try (Stream<Path> files = Files.walk(src)) {
      for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
        String rel = src.relativize(f).toString().replace('\\', '/');
        String hit = null;
        for (String e : excluded) {
          if (e.endsWith("/**") ? rel.startsWith(e.substring(0, e.length() - 2)) : rel.equals(e)) {
            hit = e;
          }
        }
        if (hit != null) {
          unmatched.remove(hit);
          continue;
        }
        Path to = out.resolve(rel);
        Files.createDirectories(to.getParent());
        Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    if (!unmatched.isEmpty()) {
      throw new IllegalStateException("excluded in " + list + " but not in " + src + ": " + unmatched);
    }
  }

  // ---------------------------------------------------------------- unpack

  static void unpack(Path aarFiles, Path out, Path classes) throws IOException {
    deleteTree(out);
    deleteTree(classes);
    Files.createDirectories(out);
    Files.createDirectories(classes);
    List<Path> aars = new ArrayList<>();
    if (Files.isDirectory(aarFiles)) {
      try (Stream<Path> s = Files.list(aarFiles)) {
        s.filter(p -> p.getFileName().toString().endsWith(".aar")).sorted().forEach(aars::add);
      }
    }
    StringBuilder index = new StringBuilder();
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = out.resolve(name);
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(zip.entries())) {
          String n = e.getName();
          if (e.isDirectory()) {
            continue;
          }
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            try (InputStream in = zip.getInputStream(e)) {
              extractClasses(in, classes);
            }
          } else if (n.equals("AndroidManifest.xml") || n.equals("R.txt") || n.startsWith("res/")) {
            Path target = safeResolve(dir, n);
            Files.createDirectories(target.getParent());
            try (InputStream in = zip.getInputStream(e)) {
              Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            }
          }
        }
      }
      Path manifest = dir.resolve("AndroidManifest.xml");
      if (!Files.exists(manifest)) {
        continue;
      }
      Matcher m = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"").matcher(read(manifest));
      if (!m.find()) {
        throw new IllegalStateException("no package in " + manifest);
      }
      boolean hasSymbols = Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0;
      if (Files.isDirectory(dir.resolve("res")) || hasSymbols) { // aapt -S and/or an R class
        index.append(m.group(1)).append('\t').append(dir.toAbsolutePath()).append('\n');
      }
    }
    sanitize(out);
    Files.writeString(out.resolve("libraries.tsv"), index.toString());
    // files that more than one AAR ships (the last AAR, in file-name order, wins)
    Files.write(out.resolve("duplicate-class-entries.txt"), DUPLICATES);
  }

  private static final List<String> DUPLICATES = new ArrayList<>();

  private static void extractClasses(InputStream jar, Path classes) throws IOException {
    ZipInputStream zin = new ZipInputStream(jar);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
          || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) {
        continue;
      }
      Path target = safeResolve(classes, n);
      Files.createDirectories(target.getParent());
      if (Files.exists(target)) {
        DUPLICATES.add(n);
      }
      Files.copy(zin, target, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  // aapt2-only syntax found in current androidx / material AARs, rewritten for aapt 1.
  private static final Pattern MACRO_DEF = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>[ \\t]*\\n?");
  private static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  private static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  private static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
  private static final Pattern FORMAT_ATTR = Pattern.compile("\\s+format=\"[^\"]*\"");
  private static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  private static final Pattern FORWARD_ID = Pattern.compile("=\"@id/");

  static void sanitize(Path aarDir) throws IOException {
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(aarDir)) {
      xmls = s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getParent() != null
              && p.getParent().getParent().getFileName().toString().equals("res"))
          .sorted().toList();
    }
    Map<String, String> macros = new HashMap<>();
    for (Path p : xmls) {
      if (isValues(p)) {
        Matcher m = MACRO_DEF.matcher(read(p));
        while (m.find()) {
          macros.put(m.group(1), m.group(2).trim());
        }
      }
    }
    for (Path p : xmls) {
      String s = read(p);
      String o = s;
      if (isValues(p)) {
        s = MACRO_DEF.matcher(s).replaceAll("");
        // <id name="x"/>  ->  <item name="x" type="id"/>
        s = ID_TAG.matcher(s).replaceAll("<item name=\"$1\" type=\"id\"/>");
        // <attr name="android:foo" format="..."/> inside a styleable: aapt 1 takes the format as a
        // redefinition of the framework attr ("has already been defined"): drop the format.
        s = replace(ATTR_TAG, s, tag -> tag.contains("name=\"android:") ? FORMAT_ATTR.matcher(tag).replaceAll("") : tag);
        // <dimen>30%</dimen> (aapt 2 infers a fraction) -> explicit fraction item.
        s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      } else {
        // aapt 1 needs an id declared before a plain @id/ reference to it; @+id/ declares it.
        s = FORWARD_ID.matcher(s).replaceAll("=\"@+id/");
      }
      for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
        s = replace(MACRO_REF, s, ref -> {
          String v = macros.get(ref.substring("@macro/".length()));
          if (v == null) {
            throw new IllegalStateException("undefined " + ref + " in " + p);
          }
          return v;
        });
      }
      if (!s.equals(o)) {
        Files.writeString(p, s);
      }
    }
  }

  private static boolean isValues(Path p) {
    return p.getParent().getFileName().toString().startsWith("values");
  }

  private static String replace(Pattern pattern, String s, java.util.function.UnaryOperator<String> f) {
    Matcher m = pattern.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m.group())));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  // ---------------------------------------------------------------- link

  static void link(Map<String, String> o) throws IOException, InterruptedException {
    String aapt = o.getOrDefault("aapt", "aapt");
    Path work = Path.of(o.get("work"));
    Path genApp = Path.of(o.get("gen.app"));
    Path genLibs = Path.of(o.get("gen.libs"));
    deleteTree(genApp);
    deleteTree(genLibs);
    Files.createDirectories(work);
    Files.createDirectories(genApp);
    Files.createDirectories(genLibs);
    Path log = work.resolve("aapt.log");
    Files.deleteIfExists(log);

    List<String> includes = new ArrayList<>();
    includes.add(o.get("framework"));
    if (o.containsKey("shim")) {
      Path shim = Path.of(o.get("shim"));
      Path shimApk = work.resolve("framework-shim.apk");
      run(log, List.of(aapt, "package", "-f", "-x", "-M", shim.resolve("AndroidManifest.xml").toString(),
          "-S", shim.resolve("res").toString(), "-F", shimApk.toString()));
      includes.add(shimApk.toString());
    }

    Map<String, Path> libraries = new LinkedHashMap<>(); // package -> unpacked AAR dir
    for (String f : o.getOrDefault("libraries", "").split(",")) {
      if (f.isBlank()) {
        continue;
      }
      for (String line : Files.readAllLines(Path.of(f.trim()))) {
        String[] kv = line.split("\t");
        if (kv.length == 2) {
          libraries.putIfAbsent(kv[0], Path.of(kv[1]));
        }
      }
    }
    List<String> appPackages = new ArrayList<>();
    for (String p : o.getOrDefault("packages", "").split("[:,]")) {
      if (!p.isBlank()) {
        appPackages.add(p.trim());
      }
    }
    // R.java for the app packages comes from aapt; a library's R.java is written from the library's
    // own R.txt with the app's final ids (as the Android Gradle plugin does): aapt's --extra-packages
    // would put every resource of the app into each of ~60 library R classes (140 MB of source).
    List<String> extra = new ArrayList<>(appPackages);
    Map<String, Path> libSymbols = new LinkedHashMap<>();
    libraries.forEach((pkg, dir) -> {
      Path rTxt = dir.resolve("R.txt");
      if (Files.exists(rTxt)) {
        if (rTxt.toFile().length() > 0) { // empty R.txt: the library's code uses no R class
          libSymbols.put(pkg, rTxt);
        }
      } else if (Files.isDirectory(dir.resolve("res")) && !extra.contains(pkg)) {
        extra.add(pkg);
      }
    });

    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", o.get("manifest")));
    if (o.containsKey("maxResVersion")) {
      cmd.addAll(List.of("--max-res-version", o.get("maxResVersion")));
    }
    // aapt 1 has no "navigation" resource type ("invalid resource directory name"): the app's res/
    // is staged with navigation[-qualifiers]/ renamed xml[-qualifiers]/ and @navigation/ references
    // rewritten to @xml/ (NavInflater only needs an XML resource id); R.navigation is added back to
    // the app's R classes afterwards.
    Path stage = work.resolve("res-staged");
    deleteTree(stage);
    Map<String, String> navNames = new LinkedHashMap<>();
    int n = 0;
    for (String res : o.get("res").split(",")) {
      Path staged = stage.resolve("res" + (n++));
      stageAppRes(Path.of(res.trim()), staged, navNames);
      cmd.addAll(List.of("-S", staged.toString()));
    }
    for (Path dir : libraries.values()) {
      if (Files.isDirectory(dir.resolve("res"))) {
        cmd.addAll(List.of("-S", dir.resolve("res").toString()));
      }
    }
    for (String inc : includes) {
      cmd.addAll(List.of("-I", inc));
    }
    cmd.addAll(List.of("-J", genApp.toString(), "--output-text-symbols", work.toString()));
    if (!extra.isEmpty()) {
      cmd.addAll(List.of("--extra-packages", String.join(":", extra)));
    }
    cmd.addAll(List.of("-F", o.get("apk")));
    Files.createDirectories(Path.of(o.get("apk")).toAbsolutePath().getParent());
    List<String> lines = new ArrayList<>(); // one option (with its value) per line
    for (String t : cmd) {
      if (!lines.isEmpty() && !t.startsWith("-") && lines.get(lines.size() - 1).startsWith("-")
          && !lines.get(lines.size() - 1).contains(" ")) {
        lines.set(lines.size() - 1, lines.get(lines.size() - 1) + " " + t);
      } else {
        lines.add(t);
      }
    }
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" \\\n  ", lines) + "\n");
    run(log, cmd);

    try (Stream<Path> s = Files.walk(genApp)) {
      for (Path r : s.filter(p -> p.getFileName().toString().equals("R.java")).toList()) {
        if (!navNames.isEmpty()) {
          addNavigationClass(r, navNames.keySet());
        }
      }
    }
    Map<String, String> ids = readSymbols(work.resolve("R.txt"));
    int missing = 0;
    for (Map.Entry<String, Path> lib : libSymbols.entrySet()) {
      missing += writeLibraryR(lib.getKey(), lib.getValue(), ids, genLibs);
    }
    if (missing > 0) {
      Files.writeString(log, "note: " + missing + " library symbols absent from the app (e.g. only in"
          + " skipped -v31+ dirs) were written as 0\n", java.nio.file.StandardOpenOption.APPEND);
    }
  }

  /** R.txt lines ("int[] styleable X { .. }" / "int attr y 0x7f..") as "type name" -> value. */
  private static Map<String, String> readSymbols(Path rTxt) throws IOException {
    Map<String, String> m = new HashMap<>();
    for (String line : Files.readAllLines(rTxt)) {
      String[] f = line.trim().split(" ", 4);
      if (f.length == 4) {
        m.put(f[1] + " " + f[2], f[3]);
      }
    }
    return m;
  }

  private static int writeLibraryR(String pkg, Path rTxt, Map<String, String> ids, Path genLibs)
      throws IOException {
    Map<String, StringBuilder> types = new java.util.TreeMap<>();
    int missing = 0;
    for (String line : Files.readAllLines(rTxt)) {
      String[] f = line.trim().split(" ", 4);
      if (f.length != 4) {
        continue;
      }
      boolean array = f[0].equals("int[]");
      String value = ids.get(f[1] + " " + f[2]);
      if (value == null) {
        missing++;
        value = array ? "{ }" : "0";
      }
      types.computeIfAbsent(f[1], t -> new StringBuilder())
          .append("    public static final ").append(array ? "int[] " : "int ").append(f[2])
          .append(" = ").append(value).append(";\n");
    }
    StringBuilder java = new StringBuilder("/* Generated by AndroidRes.java from " + rTxt
        + " with the app's resource ids. */\npackage " + pkg + ";\n\npublic final class R {\n");
    types.forEach((type, fields) -> java.append("  public static final class ").append(type)
        .append(" {\n").append(fields).append("  }\n"));
    java.append("}\n");
    Path target = genLibs.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(target.getParent());
    Files.writeString(target, java.toString());
    return missing;
  }

  /** Copies an app res/ dir to stage/, navigation[-q]/ as xml[-q]/, @navigation/ as @xml/. */
  private static void stageAppRes(Path res, Path stage, Map<String, String> navNames) throws IOException {
    if (!Files.isDirectory(res)) {
      return;
    }
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(Files::isRegularFile).sorted().toList();
    }
    for (Path f : files) {
      Path rel = res.relativize(f);
      String dir = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
      String name = f.getFileName().toString();
      if (dir.matches("navigation(-.*)?")) {
        dir = "xml" + dir.substring("navigation".length());
        String key = name.replaceFirst("\\.xml$", "");
        if (Files.exists(res.resolve(dir).resolve(name))) {
          throw new IllegalStateException("navigation/" + key + " collides with xml/" + key
              + " (aapt 1 compiles navigation graphs as xml resources)");
        }
        navNames.put(key, dir);
      }
      Path target = dir.isEmpty() ? stage.resolve(name) : stage.resolve(dir).resolve(name);
      Files.createDirectories(target.getParent());
      if (name.endsWith(".xml")) {
        String xml = read(f).replace("@navigation/", "@xml/");
        if (!dir.startsWith("values")) {
          // aapt 1 resolves @id/x only for ids it has already seen in the file (a later
          // constraint target, a start destination declared below): declare them where used.
          xml = xml.replace("=\"@id/", "=\"@+id/");
        }
        Files.writeString(target, xml);
      } else {
        Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** Adds "public static final class navigation" (copies of the R.xml constants) to an R.java. */
  private static void addNavigationClass(Path rJava, java.util.Set<String> names) throws IOException {
    String s = read(rJava);
    StringBuilder cls = new StringBuilder("    public static final class navigation {\n");
    for (String n : names) {
      Matcher m = Pattern.compile("public static final int " + Pattern.quote(n) + "=(0x[0-9a-f]+);").matcher(
          s.substring(s.indexOf("public static final class xml {")));
      if (!m.find()) {
        throw new IllegalStateException("R.xml." + n + " missing in " + rJava);
      }
      cls.append("        public static final int ").append(n).append('=').append(m.group(1)).append(";\n");
    }
    cls.append("    }\n");
    int end = s.lastIndexOf('}');
    Files.writeString(rJava, s.substring(0, end) + cls + s.substring(end));
  }

  private static void run(Path log, List<String> cmd) throws IOException, InterruptedException {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    byte[] out = p.getInputStream().readAllBytes();
    int rc = p.waitFor();
    Files.write(log, ("$ " + String.join(" ", cmd) + "\n").getBytes(StandardCharsets.UTF_8),
        java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
    Files.write(log, out, java.nio.file.StandardOpenOption.APPEND);
    if (rc != 0) {
      System.err.println(new String(out, StandardCharsets.UTF_8));
      throw new IllegalStateException("aapt failed (" + rc + "), see " + log);
    }
  }

  // ---------------------------------------------------------------- helpers

  private static Map<String, String> options(String[] args) {
    Map<String, String> o = new HashMap<>();
    for (int i = 1; i < args.length; i++) {
      int eq = args[i].indexOf('=');
      if (eq < 0) {
        throw new IllegalArgumentException("expected key=value: " + args[i]);
      }
      o.put(args[i].substring(0, eq), args[i].substring(eq + 1));
    }
    return o;
  }

  private static Path safeResolve(Path dir, String entry) {
    Path p = dir.resolve(entry).normalize();
    if (!p.startsWith(dir.normalize())) {
      throw new IllegalStateException("bad zip entry " + entry);
    }
    return p;
  }

  private static String read(Path p) {
    try {
      return Files.readString(p, StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) {
      return;
    }
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).toList()) {
        Files.delete(x);
      }
    }
  }
}
