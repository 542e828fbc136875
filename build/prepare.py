#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

Unpacks the classes of every AAR dependency (Maven puts none on a class path), makes vlayout AndroidX with
Jetifier, copies each AAR's res in a form that Debian's aapt (Android 10) reads, and runs aapt over the app's
res and theirs, giving R for the app and for every library package, and the resources.ap_ that Robolectric reads.

usage: prepare.py BASEDIR BUILDDIR AAPT FRAMEWORK_RES LOCAL_REPO
"""
import os, re, subprocess, sys, zipfile, shutil

base, out, aapt, framework, repo = sys.argv[1:6]
work = os.path.join(out, 'aar')
classes = os.path.join(out, 'classes')
test_classes = os.path.join(out, 'test-aar-classes')
gen = os.path.join(out, 'generated-sources', 'r')


def aars(name):
    path = os.path.join(out, name)
    text = open(path).read().strip() if os.path.exists(path) else ''
    return [p for p in text.split(os.pathsep) if p.endswith('.aar')]


def unpack_jar(jar_path, dest):
    with zipfile.ZipFile(jar_path) as z:
        for n in z.namelist():
            if not n.startswith('META-INF/') and not n.endswith('/'):
                target = os.path.join(dest, n)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                with open(target, 'wb') as f:
                    f.write(z.read(n))


def jetify(aar):
    cp_file = os.path.join(work, 'jetifier.cp')
    subprocess.run(['mvn', '-q', '-B', '-f', os.path.join(base, 'build', 'jetifier-pom.xml'),
                    '-Dmaven.repo.local=' + repo, 'dependency:build-classpath',
                    '-Dmdep.outputFile=' + cp_file], check=True)
    target = os.path.join(work, 'jetified-' + os.path.basename(aar))
    subprocess.run(['java', '-cp', open(cp_file).read().strip(),
                    os.path.join(base, 'build', 'Jetify.java'), aar, target], check=True)
    return target


def framework_attrs():
    dump = subprocess.run([aapt, 'dump', 'resources', framework], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+):', dump))


def rewrite_values(text, known):
    # <id name="x"/> (newer aapt) -> <item type="id" name="x"/>
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    def attr(m):  # framework attrs take no format; one that aapt 29 does not know becomes a local attr
        tag = m.group(0)  # of the same R.styleable field name
        name = re.search(r'name="android:(\w+)"', tag)
        if not name:
            return tag
        if name.group(1) in known:
            return re.sub(r'\s+format="[^"]*"', '', tag)
        return '<attr name="android_%s" format="float"%s' % (name.group(1), '/>' if tag.endswith('/>') else '>')
    text = re.sub(r'<attr\b[^>]*>', attr, text)
    text = re.sub(r'\s*<item\s+name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in known else '', text)
    return text


def rewrite_xml(text, known):
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', text)


def copy_res(src, dest, known):
    for root, _, files in os.walk(src):
        for f in files:
            s = os.path.join(root, f)
            d = os.path.join(dest, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if f.endswith('.xml'):
                text = open(s, encoding='utf-8').read()
                folder = os.path.basename(root)
                text = rewrite_values(text, known) if folder.startswith('values') else rewrite_xml(text, known)
                open(d, 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(s, d)


def main():
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(work)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    known = framework_attrs()
    res_dirs, packages = [], []
    for aar in aars('aar-main.txt'):
        if os.path.basename(aar).startswith('vlayout-'):
            aar = jetify(aar)
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            for n in names:
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    jar = os.path.join(work, name + '-' + n.replace('/', '-'))
                    with open(jar, 'wb') as f:
                        f.write(z.read(n))
                    unpack_jar(jar, classes)
            if any(n.startswith('res/') and not n.endswith('/') for n in names):
                raw = os.path.join(work, name, 'raw-res')
                for n in names:
                    if n.startswith('res/') and not n.endswith('/'):
                        z.extract(n, raw)
                res = os.path.join(work, name, 'res')
                copy_res(os.path.join(raw, 'res'), res, known)
                res_dirs.append(res)
            r_txt = z.read('R.txt').decode() if 'R.txt' in names else ''
            if r_txt.strip():
                manifest = z.read('AndroidManifest.xml').decode()
                packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    for aar in aars('aar-test.txt'):
        with zipfile.ZipFile(aar) as z:
            if 'classes.jar' in z.namelist():
                jar = os.path.join(work, os.path.basename(aar) + '-classes.jar')
                with open(jar, 'wb') as f:
                    f.write(z.read('classes.jar'))
                unpack_jar(jar, test_classes)
    cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'), '-I', framework,
           '-S', os.path.join(base, 'src', 'main', 'res')]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    packages = sorted(set(p for p in packages if p != 'com.beltetec.walnut'))
    cmd += ['--custom-package', 'com.beltetec.walnut', '--extra-packages', ':'.join(packages),
            '-J', gen, '-F', os.path.join(out, 'resources.ap_')]
    subprocess.run(cmd, check=True)


main()
