/*
 * Reads a list of known framework resources and a list of unpacked AAR folders, then handles each
 * folder's res tree in three passes. The first pass picks the -vNN directories with NN of 30 or
 * more to skip. The second gathers macro values and attr definitions from the app's values files
 * and the kept AAR values files into static maps. The last pass copies each file or parses it,
 * rewrites it through doValues or doXml, and writes it out. The static maps must be filled before
 * the last pass, which reads them for every element, while counts and log collect each change for
 * the summary and sanitize.log.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Writes aapt-v1 (Debian aapt 0.2) compatible copies of the res/ folders of unpacked AARs.
 *
 * Usage: java SanitizeRes.java <aars dir> <out dir> <framework symbols file> [<app res dir>]
 *   <aars dir>/packages.txt : lines "<folder> <package>"; <aars dir>/<folder>/res is read if present
 *   <out dir>/<folder>/res  : sanitized copy (the out dir is wiped first)
 *   <out dir>/_compat/res   : attrs that stand in for framework attrs unknown to the API level of framework-res
 *   <out dir>/resdirs.txt   : the res dirs to hand to aapt (-S), in packages.txt order, _compat last
 *   framework symbols file  : lines "type/name" of every android: resource known to framework-res (aapt dump resources)
 *
 * Rewrites (aapt2-era AAR resources that aapt v1 refuses):
 *  - values: <id name="x"/> -> <item type="id" name="x"/>
 *  - values: <macro name="m">v</macro> removed; every @macro/m (attribute value or text, any AAR) replaced by v
 *  - values: <dimen name="x">30%</dimen> -> <item type="dimen" format="fraction" name="x">30%</item>
 *  - values: <declare-styleable><attr name="android:x" format=..>..</attr> -> <attr name="android:x"/>
 *  - values: <declare-styleable><attr name="android:x"/> with x unknown to framework-res -> <attr name="android_x"/>
 *            (defined in _compat with the format it had; R.styleable.Foo_android_x keeps a valid index)
 *  - values: style items / resources whose name or value is an unknown framework resource are dropped
 *  - values: an attr defined in several places (aapt v1 refuses to redefine enum/flag attrs, even identically)
 *            is defined once, at its first occurrence, with the union of formats and enum/flag values; the
 *            other definitions become plain references (in declare-styleable) or are dropped (top level);
 *            attrs the app's own res defines are never defined by the AARs
 *  - values: <overlayable>, <staging-public-group*>, <public*> dropped
 *  - xml files: inline <aapt:attr name="android:y"> moved to their own file, parent gets android:y="@type/file"
 *  - xml files: @id/x -> @+id/x (aapt v1 does not resolve forward id references)
 *  - xml files: attributes android:x unknown to framework-res, or whose value names an unknown framework
 *               resource, are dropped
 *  - res dirs with a -vNN qualifier, NN >= 30, that reference framework resources unknown to framework-res
 *    are skipped as a whole
 */
public class SanitizeRes {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Filled once in main from the symbols file, and every framework test is an exact lookup of
     * "type/name", so the file's trimmed lines must have that form.
     */
    static Set<String> known = new HashSet<>();          // "attr/name", "color/name", ...
    /**
     * Filled in pass 1 from top-level macro elements, and a later definition of the same name
     * replaces an earlier one.
     */
    static Map<String, String> macros = new HashMap<>();  // name -> value
    /**
     * A TreeMap, so compat_attrs.xml lists the local attrs sorted by name.
     */
    static Map<String, String> compatAttrs = new TreeMap<>(); // local attr name -> format ("" if none)
    /**
     * A TreeMap, so the printed summary is sorted by label.
     */
    static Map<String, Integer> counts = new TreeMap<>();
    static List<String> log = new ArrayList<>();
    /**
     * Assigned in main before any file is parsed or written; parse, write and extractAaptAttrs all
     * rely on these two.
     */
    static DocumentBuilderFactory dbf;
    static Transformer tf;

    /**
     * Starts a label at 1 and adds 1 on each later call.
     */
    static void count(String k) { counts.merge(k, 1, Integer::sum); }

    public static void main(String[] args) throws Exception {
        Path aars = Paths.get(args[0]), out = Paths.get(args[1]);
        // Blank lines are ignored and the others are trimmed, so trailing spaces in the dump do
        // not break lookups.
        for (String l : Files.readAllLines(Paths.get(args[2]))) if (!l.isBlank()) known.add(l.trim());
        dbf = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, names such as "android:text" and "aapt:attr" are matched as
        // literal prefixed strings, and xmlns declarations are plain attributes that
        // extractAaptAttrs can copy.
        dbf.setNamespaceAware(false);
        dbf.setCoalescing(false);
        // Entity references stay as nodes in the tree instead of being replaced by their text.
        dbf.setExpandEntityReferences(false);
        tf = TransformerFactory.newInstance().newTransformer();
        tf.setOutputProperty(OutputKeys.ENCODING, "UTF-8");

        List<String> folders = new ArrayList<>();
        // The order of packages.txt sets the order of resdirs.txt and decides which occurrence of
        // an attr counts as its first definition.
        for (String l : Files.readAllLines(aars.resolve("packages.txt"))) {
            l = l.trim();
            if (l.isEmpty()) continue;
            // Only the first token, the folder, is used here, and the package name is ignored.
            String f = l.split("\\s+")[0];
            // Folders without a res directory, and repeated folders, are left out.
            if (Files.isDirectory(aars.resolve(f).resolve("res")) && !folders.contains(f)) folders.add(f);
        }
        // The output tree is wiped, so no file from an earlier run survives.
        deleteTree(out);
        Files.createDirectories(out);

        // pass 0: res dirs to skip (-v30+ with framework refs framework-res lacks)
        Map<String, List<Path>> dirs = new LinkedHashMap<>();
        for (String f : folders) {
            List<Path> keep = new ArrayList<>();
            // list returns sorted paths, so the order in which files are processed and logged is
            // the same on every run.
            for (Path dir : list(aars.resolve(f).resolve("res"))) {
                if (!Files.isDirectory(dir)) continue;
                String dn = dir.getFileName().toString();
                // For example, "values-night-v31" gives 31, and a name with no vNN qualifier gives
                // 0, which is never skipped.
                int api = apiOf(dn);
                if (api >= 30) {
                    // One unknown reference in any file excludes the whole directory, not just
                    // that file.
                    String bad = unknownFrameworkRef(dir);
                    if (bad != null) {
                        count("res dirs skipped (-v" + api + " with API 30+ framework refs)");
                        log.add("skip " + f + "/res/" + dn + " (" + bad + ")");
                        continue;
                    }
                }
                keep.add(dir);
            }
            // Only kept directories are recorded, so later passes never read macros, attrs or
            // files from a skipped directory.
            dirs.put(f, keep);
        }
        // pass 1: macros (global, like aapt2's) and attr definitions (aapt v1 refuses a second definition of an
        // enum/flag attr, even an identical one, and formats may differ between libraries: keep one merged
        // definition at the first place it occurs, turn the others into references)
        if (args.length > 3 && Files.isDirectory(Paths.get(args[3]))) {
            // The app's res is scanned first with app set, so every AAR definition of an attr the
            // app also defines is later turned into a reference or dropped.
            for (Path vd : list(Paths.get(args[3]))) {
                String dn = vd.getFileName().toString();
                // Only values and values-* directories hold attr definitions.
                if (!(dn.equals("values") || dn.startsWith("values-"))) continue;
                for (Path x : list(vd)) if (x.toString().endsWith(".xml")) scanAttrs(x, true);
            }
        }
        // Walks the kept directories in the same order as the final pass, so the first definition
        // dedupAttr meets is the first one addDef counted.
        for (String f : folders) for (Path vd : dirs.get(f)) {
            String dn = vd.getFileName().toString();
            if (!(dn.equals("values") || dn.startsWith("values-"))) continue;
            for (Path x : list(vd)) {
                if (!x.toString().endsWith(".xml")) continue;
                // A plain text check avoids parsing files that contain no macro or attr.
                String s = Files.readString(x, StandardCharsets.UTF_8);
                if (s.contains("<macro")) {
                    Document d = parse(x);
                    // Only top-level macro elements are read, and their trimmed text becomes the
                    // value.
                    for (Element e : children(d.getDocumentElement()))
                        if (e.getTagName().equals("macro")) macros.put(e.getAttribute("name"), e.getTextContent().trim());
                }
                if (s.contains("<attr")) scanAttrs(x, false);
            }
        }
        // resolve macros that reference macros
        for (int i = 0; i < 5; i++) for (Map.Entry<String, String> e : macros.entrySet()) e.setValue(inlineMacros(e.getValue()));

        List<String> resDirs = new ArrayList<>();
        for (String f : folders) {
            // Each folder's output res is created even when every one of its directories was
            // skipped.
            Path ores = out.resolve(f).resolve("res");
            Files.createDirectories(ores);
            for (Path dir : dirs.get(f)) {
                String dn = dir.getFileName().toString();
                Path odir = ores.resolve(dn);
                Files.createDirectories(odir);
                // Decides between doValues and doXml for every XML file in this directory.
                boolean values = dn.equals("values") || dn.startsWith("values-");
                for (Path file : list(dir)) {
                    String fn = file.getFileName().toString();
                    // Files that are not XML, such as images, are copied unchanged.
                    if (!fn.endsWith(".xml")) { Files.copy(file, odir.resolve(fn)); continue; }
                    if (values) doValues(file, odir.resolve(fn));
                    else doXml(file, odir, dn, fn);
                }
            }
            // Added in folder order, so resdirs.txt follows packages.txt.
            resDirs.add(ores.toAbsolutePath().toString());
        }
        // The _compat folder is written, and listed last in resdirs.txt, only when some styleable
        // attr was made local.
        if (!compatAttrs.isEmpty()) {
            Path cv = out.resolve("_compat/res/values");
            Files.createDirectories(cv);
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            // For example, ("android_x", "color") becomes <attr name="android_x" format="color"/>,
            // while ("android_y", "") becomes <attr name="android_y"/>.
            for (Map.Entry<String, String> e : compatAttrs.entrySet())
                sb.append("  <attr name=\"").append(e.getKey()).append("\"")
                  .append(e.getValue().isEmpty() ? "" : " format=\"" + e.getValue() + "\"").append("/>\n");
            sb.append("</resources>\n");
            Files.writeString(cv.resolve("compat_attrs.xml"), sb.toString());
            resDirs.add(out.resolve("_compat/res").toAbsolutePath().toString());
        }
        Files.write(out.resolve("resdirs.txt"), resDirs);
        Files.write(out.resolve("sanitize.log"), log);
        // The header counts the folders listed with a res directory, followed by every change
        // label and its count.
        StringBuilder sum = new StringBuilder("SanitizeRes: " + folders.size() + " AAR res dirs");
        for (Map.Entry<String, Integer> e : counts.entrySet()) sum.append("\n  ").append(e.getKey()).append(": ").append(e.getValue());
        System.out.println(sum);
    }

    // ---------------------------------------------------------------- values
    static void doValues(Path in, Path outFile) throws Exception {
        String s = Files.readString(in, StandardCharsets.UTF_8);
        // If none of these markers appear, no rewrite below can apply, so the file is copied
        // verbatim and keeps its formatting.
        boolean maybe = s.contains("<attr") || s.contains("<id ") || s.contains("<macro") || s.contains("@macro/") || s.contains("%</dimen>")
            || s.contains("android:") || s.contains("<overlayable") || s.contains("<staging-public") || s.contains("<public");
        if (!maybe) { Files.writeString(outFile, s); return; }
        Document d = parse(in);
        Element root = d.getDocumentElement();
        boolean changed = false;
        // children returns a snapshot list, so removing or replacing the current element does not
        // skip the element after it.
        for (Element e : children(root)) {
            String tag = e.getTagName();
            // The macro's value was already stored in pass 1, so only the definition is removed
            // here.
            if (tag.equals("macro")) { root.removeChild(e); count("macro definitions removed"); changed = true; continue; }
            // The startsWith checks also match variants such as public-group and
            // staging-public-group-final.
            if (tag.equals("overlayable") || tag.startsWith("staging-public") || tag.startsWith("public")) {
                root.removeChild(e); count("<" + tag + "> removed"); changed = true; continue;
            }
            // Only the name carries over to the new item, and any other attributes or content of
            // the id element are not copied.
            if (tag.equals("id")) {
                Element n = d.createElement("item");
                n.setAttribute("type", "id");
                n.setAttribute("name", e.getAttribute("name"));
                root.replaceChild(n, e); count("<id> -> <item type=id>"); changed = true; continue;
            }
            // For example, <dimen name="w">30%</dimen> becomes <item type="dimen"
            // format="fraction" name="w">30%</item>.
            if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) {
                Element n = d.createElement("item");
                n.setAttribute("type", "dimen");
                n.setAttribute("format", "fraction");
                n.setAttribute("name", e.getAttribute("name"));
                n.setTextContent(e.getTextContent().trim());
                root.replaceChild(n, e); count("<dimen>N%</dimen> -> fraction item"); changed = true; continue;
            }
            if (tag.equals("attr")) {
                // dedupAttr returns the element itself to keep it, a merged element to put in its
                // place, or null to remove it.
                Element r = dedupAttr(d, e);
                if (r != e) {
                    changed = true;
                    if (r == null) root.removeChild(e); else root.replaceChild(r, e);
                }
                continue;
            }
            if (tag.equals("declare-styleable")) {
                // A snapshot again, since entries are replaced while this styleable is walked.
                for (Element a : children(e)) {
                    if (!a.getTagName().equals("attr")) continue;
                    String name = a.getAttribute("name");
                    // A styleable attr that is defined elsewhere gets null from dedupAttr, and a
                    // bare <attr name=.../> takes its place so the styleable keeps its entry.
                    if (!name.startsWith("android:")) {
                        Element r = dedupAttr(d, a);
                        if (r != a) {
                            changed = true;
                            if (r == null) { r = d.createElement("attr"); r.setAttribute("name", name); }
                            e.replaceChild(r, a);
                        }
                        continue;
                    }
                    // Eight characters is the length of "android:".
                    String an = name.substring(8);
                    if (!known.contains("attr/" + an)) {
                        String local = "android_" + an;
                        String fmt = a.getAttribute("format");
                        // The first non-empty format wins, so "" followed by "color" gives
                        // "color", and "color" followed by "dimension" stays "color". Enum and
                        // flag children are not recorded.
                        compatAttrs.merge(local, fmt, (o, nw) -> o.isEmpty() ? nw : o);
                        Element n = d.createElement("attr");
                        n.setAttribute("name", local);
                        e.replaceChild(n, a);
                        count("styleable attr android:x unknown to framework-res -> local android_x");
                        log.add("local attr " + local + " in " + e.getAttribute("name") + " (" + in + ")");
                        changed = true;
                    } else if (a.hasAttribute("format") || a.hasChildNodes()) {
                        Element n = d.createElement("attr");
                        n.setAttribute("name", name);
                        e.replaceChild(n, a);
                        count("styleable <attr name=android:x format=..> -> plain reference");
                        changed = true;
                    }
                }
                continue;
            }
            // unknown framework references: in names (style items) and values
            if (tag.equals("style")) {
                // An unknown parent is only logged, and the style itself is kept.
                String parent = e.getAttribute("parent");
                if (!parent.isEmpty() && unknownRef(parent) != null) {
                    log.add("style " + e.getAttribute("name") + " parent unknown " + parent + " (" + in + ")");
                }
                for (Element it : children(e)) {
                    String n = it.getAttribute("name");
                    String bad = null;
                    // The item name is tested first, and its value is checked only when the name
                    // passes.
                    if (n.startsWith("android:") && !known.contains("attr/" + n.substring(8))) bad = n;
                    if (bad == null) bad = unknownRef(it.getTextContent());
                    if (bad != null) {
                        e.removeChild(it); changed = true;
                        count("style items with unknown framework attr/ref dropped");
                        log.add("drop item " + n + " (" + bad + ") in style " + e.getAttribute("name") + " (" + in + ")");
                    }
                }
            } else {
                // Other resources such as colors and strings are dropped whole when their trimmed
                // text starts with an unknown framework reference.
                String bad = unknownRef(e.getTextContent());
                if (bad != null) {
                    root.removeChild(e); changed = true;
                    count("values with unknown framework ref dropped");
                    log.add("drop " + tag + " " + e.getAttribute("name") + " (" + bad + ") in " + in);
                    continue;
                }
            }
        }
        // Runs after the structural rewrites, so macro uses inside replaced or merged elements are
        // inlined too.
        if (s.contains("@macro/")) changed |= inlineMacrosIn(root);
        // An unchanged file is written from the original text rather than re-serialized.
        if (changed) write(d, outFile); else Files.writeString(outFile, s);
    }

    /**
     * Collects every non-android definition of one attr name across the app and the AARs. formats
     * keeps the order formats were first seen, and kids maps each enum or flag name to its tag and
     * its first value. defs counts the definitions, app marks names the app defines, emitted is
     * set once the single surviving definition is written, and merged records that a later
     * definition added a format or a child name.
     */
    static class AttrDef {
        LinkedHashSet<String> formats = new LinkedHashSet<>();
        LinkedHashMap<String, String[]> kids = new LinkedHashMap<>(); // name -> {tag, value}
        int defs;
        boolean app, emitted, merged;
    }
    /**
     * Keyed by attr name. It is filled only by scanAttrs in pass 1 and read by dedupAttr in the
     * last pass.
     */
    static Map<String, AttrDef> attrDefs = new HashMap<>();

    /**
     * An attr with a format or child elements is a definition, and a bare <attr name=.../> is only
     * a reference.
     */
    static boolean isDef(Element a) {
        return a.hasAttribute("format") || !children(a).isEmpty();
    }

    /**
     * Looks at top-level attrs and at attrs inside declare-styleable, the two places where a
     * definition can appear.
     */
    static void scanAttrs(Path x, boolean app) throws Exception {
        Document d = parse(x);
        for (Element e : children(d.getDocumentElement())) {
            if (e.getTagName().equals("attr")) addDef(e, app);
            else if (e.getTagName().equals("declare-styleable"))
                for (Element a : children(e)) if (a.getTagName().equals("attr")) addDef(a, app);
        }
    }

    static void addDef(Element a, boolean app) {
        String name = a.getAttribute("name");
        // Framework attrs are handled separately by doValues, and references are not counted as
        // definitions.
        if (name.startsWith("android:") || !isDef(a)) return;
        AttrDef def = attrDefs.computeIfAbsent(name, k -> new AttrDef());
        if (app) def.app = true;
        def.defs++;
        // A snapshot of the formats and child names, compared after the merge to see whether this
        // definition added anything.
        String before = def.formats + "" + def.kids.keySet();
        // For example, "reference|color" adds reference and color. A missing format splits to a
        // single empty string, which the isBlank check skips.
        for (String f : a.getAttribute("format").split("\\|")) if (!f.isBlank()) def.formats.add(f.trim());
        // putIfAbsent keeps the tag and value of the first definition that uses a child name.
        for (Element k : children(a)) def.kids.putIfAbsent(k.getAttribute("name"), new String[]{k.getTagName(), k.getAttribute("value")});
        // For example, a first definition with format "color" and a second with "color|reference"
        // sets merged. A second identical definition does not.
        if (def.defs > 1 && !before.equals(def.formats + "" + def.kids.keySet())) def.merged = true;
    }

    /** e itself (first definition, unchanged), a merged replacement, or null (drop / make a plain reference). */
    static Element dedupAttr(Document d, Element a) {
        String name = a.getAttribute("name");
        if (!isDef(a)) return a;
        AttrDef def = attrDefs.get(name);
        // An attr defined only once and not by the app is left as it is.
        if (def == null || (def.defs <= 1 && !def.app)) return a;
        // The app's definition, or the first AAR definition already emitted, is the one aapt sees,
        // so this one is dropped or turned into a reference by the caller.
        if (def.app || def.emitted) { count("duplicate attr definitions turned into references / dropped"); return null; }
        // The first definition met in processing order becomes the emitted one, matching the pass
        // 1 order.
        def.emitted = true;
        // Without merged, the first definition already holds the whole union, so it is kept
        // unchanged.
        if (!def.merged) return a;
        // For example, library A with format enum and children a and b, plus library B with
        // enum|integer and child c, gives format="enum|integer" with children a, b and c, each tag
        // taken from its first definition.
        Element n = d.createElement("attr");
        n.setAttribute("name", name);
        if (!def.formats.isEmpty()) n.setAttribute("format", String.join("|", def.formats));
        for (Map.Entry<String, String[]> k : def.kids.entrySet()) {
            Element c = d.createElement(k.getValue()[0]);
            c.setAttribute("name", k.getKey());
            c.setAttribute("value", k.getValue()[1]);
            n.appendChild(c);
        }
        count("attr definitions merged (formats/enum values of several libraries)");
        log.add("merged attr " + name + " format=" + def.formats + " values=" + def.kids.keySet());
        return n;
    }

    // ---------------------------------------------------------------- xml files (layout, drawable, color, ...)
    static void doXml(Path in, Path odir, String dirName, String fileName) throws Exception {
        String s = Files.readString(in, StandardCharsets.UTF_8);
        // Any of these markers means a rewrite might apply. Otherwise the file is copied verbatim.
        boolean maybe = s.contains("aapt:attr") || s.contains("@id/") || s.contains("@macro/") || s.contains("android:");
        if (!maybe) { Files.writeString(odir.resolve(fileName), s); return; }
        Document d = parse(in);
        // fixElement skips aapt:attr subtrees, and extraction then runs fixElement on each
        // extracted root, so every attribute is handled once.
        boolean changed = fixElement(d.getDocumentElement(), in);
        // The caller only passes names ending in ".xml", so cutting four characters removes the
        // extension.
        String base = fileName.substring(0, fileName.length() - 4);
        // A one-element array, so recursive calls share the counter and give names such as
        // foo__aapt_0 and foo__aapt_1 that are unique within this file.
        int[] n = {0};
        changed |= extractAaptAttrs(d, d.getDocumentElement(), odir, dirName, base, n, in);
        if (changed) write(d, odir.resolve(fileName)); else Files.writeString(odir.resolve(fileName), s);
    }

    /** Rewrites attributes of e and its descendants (not inside aapt:attr: those are handled when extracted). */
    static boolean fixElement(Element e, Path src) {
        boolean changed = false;
        NamedNodeMap am = e.getAttributes();
        List<Attr> attrs = new ArrayList<>();
        // The attributes are copied to a list first because the NamedNodeMap is live and shrinks
        // when an attribute is removed.
        for (int i = 0; i < am.getLength(); i++) attrs.add((Attr) am.item(i));
        for (Attr a : attrs) {
            String name = a.getName(), v = a.getValue();
            // A name such as android:foo is dropped when framework-res has no attr/foo.
            if (name.startsWith("android:") && !known.contains("attr/" + name.substring(8))) {
                e.removeAttributeNode(a); changed = true;
                count("xml attributes android:x unknown to framework-res dropped");
                log.add("drop attribute " + name + " in " + src);
                continue;
            }
            String nv = v;
            // Macros are inlined first, so the @id/ check and the framework check below see the
            // final value.
            if (nv.contains("@macro/")) { nv = inlineMacros(nv); count("@macro/ uses inlined"); }
            // Only a value starting with @id/ changes, so "@id/title" becomes "@+id/title".
            if (nv.startsWith("@id/")) { nv = "@+id/" + nv.substring(4); count("@id/ -> @+id/ in xml files"); }
            String bad = unknownRef(nv);
            if (bad != null) {
                e.removeAttributeNode(a); changed = true;
                count("xml attributes with unknown framework ref dropped");
                log.add("drop attribute " + name + "=" + v + " in " + src);
                continue;
            }
            // The value is written back only when it changed, so changed stays false for untouched
            // files.
            if (!nv.equals(v)) { a.setValue(nv); changed = true; }
        }
        for (Element c : children(e)) {
            // Attributes inside aapt:attr are left for extractAaptAttrs, which handles them after
            // moving the content.
            if (c.getTagName().equals("aapt:attr")) continue;
            changed |= fixElement(c, src);
        }
        // text content (e.g. @macro/ in <item> text of selectors is rare, but cheap)
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
            if (c.getNodeType() == Node.TEXT_NODE && c.getNodeValue().contains("@macro/")) {
                c.setNodeValue(inlineMacros(c.getNodeValue())); changed = true; count("@macro/ uses inlined");
            }
        return changed;
    }

    static boolean extractAaptAttrs(Document d, Element e, Path odir, String dirName, String base, int[] n, Path src) throws Exception {
        boolean changed = false;
        // A snapshot, since aapt:attr children are removed during the walk.
        for (Element c : children(e)) {
            if (c.getTagName().equals("aapt:attr")) {
                String attrName = c.getAttribute("name");
                Element content = null;
                // Only the first element child of aapt:attr becomes the new file.
                for (Element cc : children(c)) { content = cc; break; }
                // The aapt:attr element is removed even when it is empty, and then nothing
                // replaces it.
                e.removeChild(c);
                changed = true;
                if (content == null) continue;
                String type = typeFor(attrName, content.getTagName(), dirName);
                // For example, a dirName of "drawable-v24" gives the qualifier "-v24", so an
                // animator goes to animator-v24.
                String qual = dirName.contains("-") ? dirName.substring(dirName.indexOf('-')) : "";
                // For example, base "Btn_Anim" with a counter of 0 gives "btn_anim__aapt_0". Lower
                // case is kept because resource file names must be lower case.
                String newName = (base + "__aapt_" + (n[0]++)).toLowerCase(Locale.ROOT);
                // A sibling of odir in the same output res folder.
                Path tdir = odir.getParent().resolve(type + qual);
                Files.createDirectories(tdir);
                Document nd = dbf.newDocumentBuilder().newDocument();
                Element nr = (Element) nd.importNode(content, true);
                nd.appendChild(nr);
                // copy namespace declarations of the original root
                NamedNodeMap ra = d.getDocumentElement().getAttributes();
                // The parser treats xmlns declarations as plain attributes, so the root's
                // declarations are copied here to keep prefixes such as android: declared in the
                // new file.
                for (int i = 0; i < ra.getLength(); i++) {
                    Attr a = (Attr) ra.item(i);
                    if (a.getName().startsWith("xmlns:") && !nr.hasAttribute(a.getName())) nr.setAttribute(a.getName(), a.getValue());
                }
                // The content was skipped by the earlier fixElement pass, so it is fixed now.
                fixElement(nr, src);
                int[] n2 = {0};
                // Nested aapt:attr elements get a fresh counter based on the new name, giving
                // names such as x__aapt_0__aapt_0 in the same target directory.
                extractAaptAttrs(nd, nr, tdir.getParent().resolve(type + qual), type + qual, newName, n2, src);
                write(nd, tdir.resolve(newName + ".xml"));
                // The parent gets a reference such as android:drawable="@drawable/foo__aapt_0" in
                // place of the inline content.
                e.setAttribute(attrName, "@" + type + "/" + newName);
                count("inline <aapt:attr> moved to own file");
            } else {
                // Other children are searched recursively with the same counter, so nested
                // extractions stay numbered in document order.
                changed |= extractAaptAttrs(d, c, odir, dirName, base, n, src);
            }
        }
        return changed;
    }

    /**
     * Chooses the resource type from the root tag of the extracted content. For example, a
     * gradient under android:fillColor goes to color, and a selector goes to color only when the
     * source directory is a color directory.
     */
    static String typeFor(String attrName, String tag, String dirName) {
        switch (tag) {
            case "objectAnimator": case "animator": case "set": case "propertyValuesHolder": return "animator";
            case "pathInterpolator": case "linearInterpolator": case "accelerateDecelerateInterpolator":
            case "accelerateInterpolator": case "decelerateInterpolator": case "cycleInterpolator":
            case "anticipateInterpolator": case "overshootInterpolator": case "anticipateOvershootInterpolator":
            case "bounceInterpolator": return "interpolator";
            case "selector": if (dirName.startsWith("color")) return "color"; return "drawable";
            case "gradient": if (attrName.endsWith("Color") || attrName.endsWith("color")) return "color"; return "drawable";
            default: return "drawable";
        }
    }

    // ---------------------------------------------------------------- helpers
    static final Pattern MACRO = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern FWREF = Pattern.compile("[@?]\\*?android:(?:([a-zA-Z]+)/)?([A-Za-z0-9_.]+)");

    static String inlineMacros(String v) {
        Matcher m = MACRO.matcher(v);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String r = macros.get(m.group(1));
            if (r == null) { log.add("unknown macro " + m.group(1)); r = m.group(); }
            // quoteReplacement stops a $ or backslash in a macro value from being read as a group
            // reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(r));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Walks the whole subtree and returns true if any text or attribute changed. A text node
     * returns as soon as it is rewritten, since it has no children.
     */
    static boolean inlineMacrosIn(Node n) {
        boolean ch = false;
        if (n.getNodeType() == Node.TEXT_NODE && n.getNodeValue().contains("@macro/")) {
            n.setNodeValue(inlineMacros(n.getNodeValue())); count("@macro/ uses inlined"); return true;
        }
        if (n instanceof Element) {
            NamedNodeMap am = n.getAttributes();
            for (int i = 0; i < am.getLength(); i++) {
                Attr a = (Attr) am.item(i);
                if (a.getValue().contains("@macro/")) { a.setValue(inlineMacros(a.getValue())); count("@macro/ uses inlined"); ch = true; }
            }
        }
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) ch |= inlineMacrosIn(c);
        return ch;
    }

    /** First framework reference in v (a resource value) that framework-res does not know, or null. */
    static String unknownRef(String v) {
        // Only a value that starts with @ or ? after trimming counts as a reference, and only its
        // leading reference is checked.
        if (v == null || !v.contains("android:")) return null;
        String t = v.trim();
        if (!(t.startsWith("@") || t.startsWith("?"))) return null;
        Matcher m = FWREF.matcher(t);
        if (!m.lookingAt()) return null;
        String type = m.group(1), name = m.group(2);
        if (type == null) type = "attr"; // ?android:foo
        if (type.equals("+id")) return null;
        // For example, "@android:color/foo" returns the trimmed value when color/foo is not in
        // known.
        return known.contains(type + "/" + name) ? null : t;
    }

    /**
     * Matches three forms: a framework reference, an XML attribute such as android:x=, and a style
     * item such as name="android:x".
     */
    static final Pattern ANY_FW = Pattern.compile("(?:[@?]\\*?android:(?:([a-zA-Z]+)/)?([A-Za-z0-9_.]+))|(?:\\bandroid:([A-Za-z0-9_]+)\\s*=)|(?:name=\"android:([A-Za-z0-9_]+)\")");

    /** For -v30+ dirs: a framework resource the files reference that framework-res lacks, or null. */
    static String unknownFrameworkRef(Path dir) throws IOException {
        for (Path f : list(dir)) {
            if (!f.toString().endsWith(".xml")) continue;
            String s = Files.readString(f, StandardCharsets.UTF_8);
            Matcher m = ANY_FW.matcher(s);
            while (m.find()) {
                String key;
                // Group 2 comes from a reference, group 3 from an XML attribute and group 4 from
                // an item name. The last two are always attrs.
                if (m.group(2) != null) key = (m.group(1) == null ? "attr" : m.group(1)) + "/" + m.group(2);
                else if (m.group(3) != null) key = "attr/" + m.group(3);
                else key = "attr/" + m.group(4);
                // Id references are ignored and never cause a skip.
                if (key.startsWith("+id/") || key.startsWith("id/")) continue;
                // Returns the first unknown key with its file name, which is used only for the
                // log.
                if (!known.contains(key)) return key + " in " + f.getFileName();
            }
        }
        return null;
    }

    static int apiOf(String dirName) {
        // The first vNN qualifier wins, so "values-night-v31" gives 31.
        for (String q : dirName.split("-")) if (q.matches("v\\d+")) return Integer.parseInt(q.substring(1));
        return 0;
    }

    static Document parse(Path p) throws Exception {
        // A new builder is made on every call from the shared factory.
        return dbf.newDocumentBuilder().parse(p.toFile());
    }

    static void write(Document d, Path p) throws Exception {
        // Marks the document standalone and then serializes it with the shared transformer,
        // replacing any existing file.
        d.setXmlStandalone(true);
        try (OutputStream os = Files.newOutputStream(p)) { tf.transform(new DOMSource(d), new StreamResult(os)); }
    }

    static List<Element> children(Element e) {
        List<Element> r = new ArrayList<>();
        // Only element children are kept. Text and comments are left out, and the returned list
        // does not change when the DOM changes.
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) r.add((Element) c);
        return r;
    }

    static List<Path> list(Path dir) throws IOException {
        // Sorted so that every pass and the output follow the same order.
        try (var s = Files.list(dir)) { List<Path> l = new ArrayList<>(s.toList()); Collections.sort(l); return l; }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) {
            // Reverse order deletes the children before their parent directories.
            for (Path x : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(x);
        }
    }
}
