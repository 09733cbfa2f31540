#!/usr/bin/env python3
"""Recomputes out-of-build.txt: the largest set of src/main/java files that compiles with the rest.

Runs kotlinc (with the Compose, Parcelize and serialization plugins) and then javac over every
source file not yet dropped, drops the files that have errors, and repeats until both pass.
Numbered slices (A.2.kt) always stay out, and so does a listed path with a comment after it
(left out on purpose: the comment says why). stubs/src/main/java and the generated R classes are
always compiled; an error there stops the run. Writes out-of-build.txt and, beside it in target/,
out-of-build.reasons (the first errors of each dropped file).

Run from the project root (it unpacks the AARs and makes R first):
    python3 build/out-of-build.py [--heap 6g]
"""
import os, re, subprocess, sys, tempfile, glob

heap = sys.argv[sys.argv.index('--heap') + 1] if '--heap' in sys.argv else '6g'
KV = '2.2.21'
tmp = tempfile.mkdtemp(prefix='oob-')

def mvn_cp(pom, out):
    subprocess.run(['mvn', '-B', '-q', '-f', pom, 'dependency:build-classpath', '-Dmdep.outputFile=' + out], check=True)
    return open(out).read().strip()

with open(os.path.join(tmp, 'pom.xml'), 'w') as p:
    deps = ''.join(f'<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>{a}</artifactId><version>{KV}</version></dependency>'
                   for a in ['kotlin-compiler-embeddable', 'kotlin-compose-compiler-plugin-embeddable',
                             'kotlin-parcelize-compiler', 'kotlin-serialization-compiler-plugin-embeddable'])
    p.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId>'
            f'<artifactId>kc</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
root = os.getcwd()
subprocess.run(['mvn', '-B', '-q', '-f', 'deps/pom.xml', 'process-resources'], check=True)
subprocess.run(['bash', 'build/aapt-res.sh', root, root + '/deps/target/aars', root + '/app/target/res-out'], check=True,
               stdout=subprocess.DEVNULL)
kc = mvn_cp(os.path.join(tmp, 'pom.xml'), os.path.join(tmp, 'kc.txt'))
plugins = [j for j in kc.split(':') if re.search(r'(compose-compiler-plugin|parcelize-compiler|serialization-compiler-plugin)', j)]
android_all = glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar'))[0]
cp = ':'.join([mvn_cp('deps/pom.xml', os.path.join(tmp, 'deps.txt')), os.path.abspath('deps/target/classes'), android_all])

allf = sorted(os.path.join(d, f) for d, _, fs in os.walk('src/main/java') for f in fs if f.endswith(('.kt', '.java')))
always = sorted(os.path.join(d, f) for r in ['stubs/src/main/java', 'app/target/res-out/r']
                for d, _, fs in os.walk(r) for f in fs if f.endswith(('.kt', '.java')))
excl = {f for f in allf if re.search(r'\.\d+\.(kt|java)$', f)}
# a listed path with a comment after it stays out on purpose, with its reason
kept = dict(l.split('#', 1) for l in open('out-of-build.txt') if '#' in l and not l.startswith('#')) if os.path.exists('out-of-build.txt') else {}
kept = {k.strip(): v.strip() for k, v in kept.items()}
excl |= set(kept)
reasons = {}
ERR = re.compile(r'^(?:e: )?(?:file://)?(/?[^:\s]+\.(?:kt|java)):(\d+):(?:\d+:)? error: (.*)')

def run(cmd, args):
    with open(os.path.join(tmp, 'args'), 'w') as a:
        a.write('\n'.join(args))
    r = subprocess.run(cmd + ['@' + os.path.join(tmp, 'args')], capture_output=True, text=True)
    bad = set()
    for line in (r.stdout + r.stderr).splitlines():
        m = ERR.match(line)
        if not m:
            continue
        f = os.path.relpath(m.group(1)) if m.group(1).startswith('/') else m.group(1)
        if f in always:
            sys.exit('error in a file that is always built: ' + line)
        bad.add(f)
        reasons.setdefault(f, []).append(m.group(3)[:200])
    if r.returncode and not bad:
        sys.exit((r.stdout + r.stderr)[-4000:])
    return bad

while True:
    inc = [f for f in allf if f not in excl]
    kout, jout = os.path.join(tmp, 'kout'), os.path.join(tmp, 'jout')
    subprocess.run(['rm', '-rf', kout, jout])
    os.makedirs(jout)
    bad = run(['java', '-Xmx' + heap, '-Xss4m', '-cp', kc, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler'],
              ['-d', kout, '-cp', cp, '-jvm-target', '17', '-no-stdlib', '-no-reflect', '-nowarn', '-Xno-param-assertions', '-Xcontext-receivers',
               '-Xnullability-annotations=@android.annotation:warn'] + ['-Xplugin=' + p for p in plugins] + inc + always)
    if not bad:
        bad = run(['javac', '-J-Xmx' + heap],
                  ['-d', jout, '-cp', cp + ':' + kout, '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8']
                  + [f for f in inc + always if f.endswith('.java')])
    print(f'{len(inc)} files: {len(bad)} with errors', flush=True)
    if not bad:
        break
    excl |= bad

header = [l for l in open('out-of-build.txt') if l.startswith('#')] if os.path.exists('out-of-build.txt') else []
with open('out-of-build.txt', 'w') as o:
    o.writelines(header)
    o.writelines(f + ('  # ' + kept[f] if f in kept else '') + '\n' for f in sorted(excl))
os.makedirs('target', exist_ok=True)
with open('target/out-of-build.reasons', 'w') as o:
    o.writelines(f + '\t' + ' | '.join(reasons.get(f, ['numbered slice'])[:3]) + '\n' for f in sorted(excl))
subprocess.run(['rm', '-rf', tmp])
print('in the build:', len(allf) - len(excl), ' out of it:', len(excl))
