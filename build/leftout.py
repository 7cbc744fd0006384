#!/usr/bin/env python3
"""Keeps the build's left-out list (pom.xml, between LEFT-OUT-BEGIN/END) in step with what compiles.
  leftout.py compute   compile; add every file with an error to the list; repeat until the build compiles
  leftout.py shrink    take off the list every file that has no error in a full (-Pall) compile, then compute
  leftout.py count     print how many files are left out
Run in the checkout's root (python3 build/leftout.py ...). Uses -Dbuild.dir=target-leftout, a fresh output folder for
each compile, so it neither clashes with other builds nor compiles against classes of files now left out."""
import re, subprocess, sys, os, shutil
POM = 'pom.xml'
BD = os.environ.get('LEFTOUT_BUILD_DIR', 'target-leftout')
rx = re.compile(r'^\[ERROR\] (/\S+?\.(?:java|kt)):')

def read():
    p = open(POM).read()
    m = re.search(r'(<!--LEFT-OUT-BEGIN-->\n)(.*?)(\s*<!--LEFT-OUT-END-->)', p, re.S)
    # '$' would be read by Maven's interpolation: the list writes it as '?'
    return {f.replace('?', '$') for f in re.findall(r'<exclude>(.*?)</exclude>', m.group(2))}

def write(files):
    p = open(POM).read()
    body = ''.join('                        <exclude>%s</exclude>\n' % f.replace('$', '?') for f in sorted(files))
    p = re.sub(r'(<!--LEFT-OUT-BEGIN-->\n)(.*?)(\s*<!--LEFT-OUT-END-->)',
               lambda m: m.group(1) + body + '                        <!--LEFT-OUT-END-->', p, flags=re.S)
    open(POM, 'w').write(p)

def rel(path):
    for root in ('/src/main/java/', '/stubs/'):
        i = path.find(root)
        if i >= 0:
            return path[i + len(root):]
    return None

def errors(extra=()):
    # a fresh output folder each time: classes of files now left out must not stay behind
    shutil.rmtree(os.path.join(BD, 'classes'), ignore_errors=True)
    shutil.rmtree(os.path.join(BD, 'maven-status'), ignore_errors=True)
    out = subprocess.run(['mvn', '-B', '-q', 'compile', '-Dbuild.dir=' + BD, *extra],
                         capture_output=True, text=True).stdout
    files = set()
    for line in out.splitlines():
        m = rx.match(line)
        if m:
            r = rel(m.group(1))
            if r is None:
                print('error outside the sources:', line); sys.exit(1)
            files.add(r)
    if not files and 'BUILD FAILURE' in out or ('[ERROR]' in out and not files):
        print(out[-3000:]); sys.exit(1)
    return files, out

def compute(left):
    while True:
        write(left)
        bad, _ = errors()
        print('left out %d, failing now %d' % (len(left), len(bad)), flush=True)
        if not bad:
            return left
        left = left | bad

if __name__ == '__main__':
    cmd = sys.argv[1] if len(sys.argv) > 1 else 'count'
    left = read()
    if cmd == 'count':
        print(len(left))
    elif cmd == 'compute':
        compute(left)
    elif cmd == 'shrink':
        bad, _ = errors(['-Pall'])
        keep = {f for f in left if f in bad}
        print('full compile: %d failing files; trying %d off the list' % (len(bad), len(left) - len(keep)))
        compute(keep)
