#!/usr/bin/env python3
"""Lock the library set: read deps/roots.txt, compute the transitive closure, write deps/pom.xml.

Plain Maven resolution fails on androidx (exact-range pins to versions Central does not serve,
nearest-wins, empty KMP root artifacts), so this script resolves by itself and uses `mvn` only
to download POMs, maven-metadata and artifacts into ~/.m2 (many per call, via a temp POM).
Rules:
  * every artifact gets the HIGHEST version requested anywhere (family members share one: FAMILIES),
    bumped to the nearest version Central serves (stable preferred); `g:a:v!` / `g:*:v!` force;
    `g:a:-` drops an artifact;
  * KMP roots are replaced by their variant: the -android/-jvm dependency their POM names
    (androidx), else the sibling g:a-android / g:a-jvm if Central has one (koin-core -> koin-core-jvm);
  * parent POMs, properties, dependencyManagement and BOM imports are honoured; test/provided/
    system scopes and optional dependencies are skipped; library exclusions are ignored.
Usage: python3 deps/resolve-deps.py        (from anywhere; rewrites deps/pom.xml between the markers)
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET
from collections import defaultdict

HERE = os.path.dirname(os.path.abspath(__file__))
REPO = os.path.expanduser('~/.m2/repository')
BEGIN, END = '<!-- BEGIN LOCKED (resolve-deps.py) -->', '<!-- END LOCKED -->'

# Artifacts of one family are aligned to one version: group -> artifactId regex.
FAMILIES = [(g, '.*') for g in (
    'androidx.activity', 'androidx.fragment', 'androidx.lifecycle', 'androidx.navigation', 'androidx.room',
    'androidx.sqlite', 'androidx.work', 'androidx.media3', 'androidx.datastore', 'androidx.savedstate',
    'androidx.paging', 'androidx.arch.core', 'androidx.emoji2', 'androidx.collection',
    'androidx.compose.runtime', 'androidx.compose.ui', 'androidx.compose.foundation',
    'androidx.compose.animation', 'androidx.compose.material', 'com.squareup.okhttp3', 'com.squareup.retrofit2',
    'com.squareup.moshi', 'io.coil-kt', 'com.apollographql.apollo3', 'io.noties.markwon', 'com.google.dagger',
    'com.google.android.exoplayer', 'com.github.bumptech.glide')] + [
    ('androidx.compose.material3', 'material3(-android)?'), ('androidx.core', 'core(-ktx)?'),
    ('org.jetbrains.kotlin', 'kotlin-(stdlib.*|reflect|parcelize-runtime|android-extensions-runtime)'),
    ('org.jetbrains.kotlinx', 'kotlinx-coroutines-.*'), ('org.jetbrains.kotlinx', 'kotlinx-serialization-.*'),
    ('io.insert-koin', 'koin-(core|android|androidx-.*)(-jvm)?'), ('com.airbnb.android', 'lottie.*'),
]
SKIP_SCOPES = {'test', 'provided', 'system', 'import'}


# ---------- versions ----------
PRE = {'alpha': 0, 'a': 0, 'beta': 1, 'b': 1, 'milestone': 2, 'm': 2, 'rc': 3, 'cr': 3, 'snapshot': 4,
       'ga': 5, 'final': 5, 'release': 5, 'sp': 6}

def vkey(v):
    """Maven-like ordering: numbers > qualifiers; alpha < beta < rc < release < sp < other words."""
    key = []
    for t in re.findall(r'\d+|[a-z]+', v.lower()):
        key.append((2, int(t)) if t.isdigit() else (1, PRE[t]) if t in PRE else (1, 7, t))
    while key and key[-1] == (1, 5):
        key.pop()
    return key

def vcmp_key(v):
    k = vkey(v)
    return k + [(1, 5)] * (12 - len(k))   # pad with "release" so 1.0 < 1.0.1 and 1.0-rc1 < 1.0

def stable(v):
    return not re.search(r'(?i)(alpha|beta|rc\d|-rc|cr\d|dev|snapshot|eap|milestone|-m\d)', v)

def range_floor(v):
    """'[1.5.0]' / '[1.0,2.0)' / '1.2' -> the lowest version the spec allows."""
    v = v.strip()
    if v[:1] in '[(':
        lo = v[1:].split(',')[0].strip(' ])')
        return lo or None
    return v


# ---------- ~/.m2 access ----------
def gapath(g, a):
    return os.path.join(REPO, *g.split('.'), a)

def artifact_file(g, a, v, ext):
    return os.path.join(gapath(g, a), v, f'{a}-{v}.{ext}')

class Fetcher:
    """Collects what is missing from ~/.m2; fetch() downloads it all with as few mvn calls as possible."""
    def __init__(self):
        self.want_meta, self.want_file, self.tried = set(), set(), set()
        self.calls = 0

    def metadata(self, g, a):
        """Served versions of g:a (None = not known yet; [] = not served)."""
        f = os.path.join(gapath(g, a), 'maven-metadata-central.xml')
        if os.path.exists(f):
            return [e.text.strip() for e in ET.parse(f).getroot().iter('version')]
        if ('meta', g, a) in self.tried:
            return []
        self.want_meta.add((g, a))
        return None

    def file(self, g, a, v, ext):
        """Path of g:a:v.ext (None = not known yet; False = not served)."""
        f = artifact_file(g, a, v, ext)
        if os.path.exists(f):
            return f
        if (g, a, v, ext) in self.tried:
            return False
        self.want_file.add((g, a, v, ext))
        return None

    def pending(self):
        return bool(self.want_meta or self.want_file)

    def fetch(self):
        items = [(g, a, '[999999999,)', 'pom', 'meta') for g, a in sorted(self.want_meta)]   # no match: metadata only
        items += [(g, a, v, ext, None) for g, a, v, ext in sorted(self.want_file)]
        self.tried |= {('meta', g, a) for g, a in self.want_meta} | self.want_file
        self.want_meta, self.want_file = set(), set()
        while items:                       # one dependency per g:a:type:classifier in each temp POM
            seen, batch, rest = set(), [], []
            for it in items:
                k = (it[0], it[1], it[3], it[4])
                (rest if k in seen else batch).append(it)
                seen.add(k)
            items = rest
            run_mvn(batch)
            self.calls += 1

def run_mvn(batch):
    ex = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>{t}</type>{f"<classifier>{c}</classifier>" if c else ""}{ex}</dependency>\n'
                   for g, a, v, t, c in batch)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, 'pom.xml'), 'w') as f:
            f.write('<project><modelVersion>4.0.0</modelVersion><groupId>tmp</groupId><artifactId>fetch</artifactId>'
                    f'<version>1</version><packaging>pom</packaging><dependencies>\n{deps}</dependencies></project>\n')
        print(f'  mvn: fetching {len(batch)} items', file=sys.stderr)
        subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(d, 'pom.xml'), 'dependency:resolve'],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)


# ---------- POM model ----------
class Missing(Exception):
    pass

def strip_ns(root):
    for e in root.iter():
        if isinstance(e.tag, str) and '}' in e.tag:
            e.tag = e.tag.split('}', 1)[1]
    return root

def txt(e, tag, default=None):
    c = e.find(tag) if e is not None else None
    return c.text.strip() if c is not None and c.text else default

class Poms:
    def __init__(self, fetcher):
        self.fx, self.cache = fetcher, {}

    def load(self, g, a, v):
        """Effective model of g:a:v: dict with packaging, deps, managed, props, gradle, relocation.
        Raises Missing when a POM (its own, a parent's or a BOM's) is not downloaded yet; returns None
        if the POM is not served."""
        key = (g, a, v)
        if key in self.cache:
            return self.cache[key]
        f = self.fx.file(g, a, v, 'pom')
        if f is None:
            raise Missing(key)
        if f is False:
            self.cache[key] = None
            return None
        raw = open(f, encoding='utf-8', errors='replace').read()
        root = strip_ns(ET.fromstring(re.sub(r'^\s*<\?xml[^>]*>', '', raw)))
        par = root.find('parent')
        parent = self.load(txt(par, 'groupId'), txt(par, 'artifactId'), txt(par, 'version')) if par is not None else None
        props = dict(parent['props']) if parent else {}
        props.update({c.tag: (c.text or '').strip() for c in (root.find('properties') or [])})
        pv = txt(par, 'version') if par is not None else None
        props.update({'project.version': v, 'pom.version': v, 'version': v, 'project.groupId': g,
                      'project.artifactId': a, 'project.parent.version': pv or '', 'parent.version': pv or ''})
        sub = lambda s: self.interp(s, props)
        managed = dict(parent['managed']) if parent else {}
        for d in root.findall('dependencyManagement/dependencies/dependency'):
            dg, da, dv = sub(txt(d, 'groupId')), sub(txt(d, 'artifactId')), sub(txt(d, 'version', ''))
            if txt(d, 'scope') == 'import':
                bom = self.load(dg, da, range_floor(dv))
                if bom:
                    managed.update({k: x for k, x in bom['managed'].items() if k not in managed})
            else:
                managed[(dg, da)] = dv
        deps = []
        for d in root.findall('dependencies/dependency'):
            dg, da = sub(txt(d, 'groupId')), sub(txt(d, 'artifactId'))
            dv = sub(txt(d, 'version', '')) or managed.get((dg, da), '')
            if txt(d, 'scope', 'compile') in SKIP_SCOPES or txt(d, 'optional') == 'true' or txt(d, 'classifier'):
                continue
            deps.append((dg, da, range_floor(dv) if dv else None, sub(txt(d, 'type', 'jar'))))
        rel = root.find('distributionManagement/relocation')
        m = {'packaging': sub(txt(root, 'packaging', 'jar')), 'deps': deps, 'managed': managed, 'props': props,
             'gradle': 'published-with-gradle-metadata' in raw,
             'relocation': (txt(rel, 'groupId', g), txt(rel, 'artifactId', a), txt(rel, 'version', v)) if rel is not None else None}
        self.cache[key] = m
        return m

    @staticmethod
    def interp(s, props):
        for _ in range(10):
            n = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
            if n == s:
                break
            s = n
        return s


# ---------- resolution ----------
def read_roots(path):
    roots, forced, dropped = [], {}, set()
    for line in open(path):
        line = line.split('#', 1)[0].strip()
        if not line:
            continue
        g, a, v = line.split(':')
        if v == '-':
            dropped.add((g, a))
        elif v.endswith('!'):
            forced[(g, a)] = v[:-1]
            if a != '*':
                roots.append((g, a, v[:-1]))
        else:
            roots.append((g, a, v))
    return roots, forced, dropped

def family(g, a):
    return next((f for f in FAMILIES if f[0] == g and re.fullmatch(f[1], a)), (g, a))

class Resolver:
    def __init__(self, roots, forced, dropped):
        self.roots, self.forced, self.dropped = roots, forced, dropped
        self.fx = Fetcher()
        self.poms = Poms(self.fx)
        self.requests = defaultdict(set)      # family -> versions requested (accumulates over rounds)
        self.unserved = set()                 # (g, a, v) known to be missing on Central
        self.notes = {}

    def choose(self, g, a):
        """Version for g:a, or None if not known yet (metadata pending), or '' if not served at all."""
        f = self.forced.get((g, a)) or self.forced.get((g, '*'))
        if f:
            return f
        served = self.fx.metadata(g, a)
        if served is None:
            return None
        served = [s for s in served if (g, a, s) not in self.unserved]
        if not served:
            self.notes[(g, a)] = 'not served by Central'
            return ''
        want = max(self.requests[family(g, a)], key=vcmp_key)
        pool = [s for s in served if stable(s)] if stable(want) else served
        up = sorted((s for s in pool or served if vcmp_key(s) >= vcmp_key(want)), key=vcmp_key)
        if up:
            return up[0]
        best = max(served, key=vcmp_key)
        self.notes[(g, a)] = f'wanted {want}, Central has at most {best}'
        return best

    def walk(self):
        """One pass over the graph with the current choices. Returns {(g,a): (v, ext)} or None if incomplete."""
        lock, seen, queue, complete = {}, set(), [], True
        def request(g, a, v, typ):
            if (g, a) in self.dropped:
                return
            if not v:
                self.notes[(g, a)] = 'requested without a version: skipped'
                return
            self.requests[family(g, a)].add(v)
            queue.append((g, a, typ))
        for g, a, v in self.roots:
            request(g, a, v, 'jar')
        while queue:
            g, a, typ = queue.pop()
            if (g, a) in seen:
                continue
            v = self.choose(g, a)
            if v is None:
                complete = False
                continue
            seen.add((g, a))
            if v == '':
                continue
            try:
                m = self.poms.load(g, a, v)
            except Missing:
                complete = False
                seen.discard((g, a))
                continue
            if m is None:                     # POM refused: try the next version
                if (g, a) in self.forced or (g, '*') in self.forced:
                    self.notes[(g, a)] = f'forced version {v} not served'
                    continue
                self.unserved.add((g, a, v))
                seen.discard((g, a))
                queue.append((g, a, typ))
                continue
            if m['relocation'] and m['relocation'][:2] != (g, a):
                request(*m['relocation'], typ)
                continue
            deps = m['deps']
            variants = [d for d in deps if d[0] == g and d[1] in (a + '-android', a + '-jvm')]
            if not variants and m['gradle'] and not re.search(r'-(android|jvm)$', a):
                pending = False
                for suffix in ('-android', '-jvm'):     # Gradle-only KMP root: look for a sibling variant
                    served = self.fx.metadata(g, a + suffix)
                    if served is None:
                        pending = True
                        break
                    if v in served:
                        deps = variants = [(g, a + suffix, v, 'jar')]
                        break
                if pending:
                    complete = False
                    seen.discard((g, a))
                    continue
            if not variants:                  # KMP roots are not locked: their variant carries the classes
                ext = 'aar' if 'aar' in (typ, m['packaging']) else None if m['packaging'] == 'pom' else 'jar'
                if ext:
                    lock[(g, a)] = (v, ext)
            for dg, da, dv, dt in deps:
                request(dg, da, dv, dt)
        for g, a in [k for k in lock if k[1].endswith('-jvm')]:    # Android variant wins over the JVM one
            if (g, a[:-4] + '-android') in lock:
                del lock[(g, a)]
        return lock if complete else None

    def run(self):
        prev = None
        for rnd in range(60):
            lock = self.walk()
            if lock is None or self.fx.pending():
                self.fx.fetch()
                continue
            if lock != prev:                  # choices may still move up: walk again
                prev = lock
                continue
            for (g, a), (v, ext) in lock.items():           # final check: the artifacts themselves
                self.fx.file(g, a, v, ext)
            if self.fx.pending():
                self.fx.fetch()
            missing = [(g, a, v) for (g, a), (v, ext) in lock.items() if not os.path.exists(artifact_file(g, a, v, ext))]
            if not missing:
                return lock
            for k in missing:
                print(f'  not served, trying another version: {":".join(k)}', file=sys.stderr)
                if (k[0], k[1]) in self.forced or (k[0], '*') in self.forced:
                    sys.exit(f'forced version not served: {":".join(k)}')
                self.unserved.add(k)
            prev = None
        sys.exit('no fixpoint after 60 rounds')


def write_pom(lock):
    ex = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
    lines = [BEGIN]
    for (g, a), (v, ext) in sorted(lock.items()):
        t = '<type>aar</type>' if ext == 'aar' else ''
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{ex}</dependency>')
    lines.append('    ' + END)
    path = os.path.join(HERE, 'pom.xml')
    pom = open(path).read()
    i, j = pom.index(BEGIN), pom.index(END) + len(END)
    open(path, 'w').write(pom[:i] + '\n'.join(lines) + pom[j:])


def main():
    r = Resolver(*read_roots(os.path.join(HERE, 'roots.txt')))
    lock = r.run()
    write_pom(lock)
    for (g, a), note in sorted(r.notes.items()):
        print(f'note: {g}:{a}: {note}', file=sys.stderr)
    aars = sum(1 for v, e in lock.values() if e == 'aar')
    print(f'locked {len(lock)} artifacts ({aars} aar, {len(lock) - aars} jar) with {r.fx.calls} mvn calls', file=sys.stderr)

if __name__ == '__main__':
    main()
