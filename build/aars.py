#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (plain Maven has no Android plug-in).

Unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test}: their classes go to
target/classes (test AARs: target/test-classes). Runs Debian's aapt once over the app's res and every
AAR's res, writing the app's R.java, target/resources.ap_ and R.txt, then writes each AAR package's R
from its own R.txt with the ids aapt gave.

usage: aars.py TARGET_DIR FRAMEWORK_RES_APK
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

target, framework = sys.argv[1], sys.argv[2]
base = os.path.dirname(target)
unpacked = os.path.join(target, 'aar-unpacked')
gen = os.path.join(target, 'generated-sources', 'r')


def extract_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if not name.endswith('/') and not name.startswith('META-INF/MANIFEST'):
                z.extract(name, dest)


def fix_res(res):
    """aapt v1 rejects a few things AAPT2 accepts; rewrite them in the unpacked copy only."""
    for folder, _, files in os.walk(res):
        kind = os.path.basename(folder)
        for f in files:
            if not f.endswith('.xml'):
                continue
            path = os.path.join(folder, f)
            with open(path, encoding='utf-8') as fh:
                text = fh.read()
            new = text
            if kind.startswith('values'):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', new)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
            elif kind.startswith('layout'):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(path, 'w', encoding='utf-8') as fh:
                    fh.write(new)


def unpack(scope, classes):
    found = []
    folder = os.path.join(target, 'aars', scope)
    if not os.path.isdir(folder):
        return found
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(os.listdir(folder)):
        if not aar.endswith('.aar'):
            continue
        dest = os.path.join(unpacked, aar[:-4])
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(folder, aar)) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, 'classes.jar')]
        libs = os.path.join(dest, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                extract_jar(jar, classes)
        with open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8') as fh:
            package = re.search(r'package="([^"]+)"', fh.read()).group(1)
        res = os.path.join(dest, 'res')
        if os.path.isdir(res) and os.listdir(res):
            fix_res(res)
        else:
            res = None
        found.append((package, res, os.path.join(dest, 'R.txt')))
    return found


def read_symbols(path):
    symbols = {}
    with open(path, encoding='utf-8') as fh:
        for line in fh:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, wanted, symbols):
    classes = {}
    for kind, name in wanted:
        if (kind, name) in symbols:
            classes.setdefault(kind, []).append((name,) + symbols[(kind, name)])
    out = ['package %s;' % package, '', 'public final class R {']
    for kind in sorted(classes):
        out.append('    public static final class %s {' % kind)
        for name, jtype, value in classes[kind]:
            out.append('        public static final %s %s = %s;' % (jtype, name, value))
        out.append('    }')
    out.append('}')
    path = os.path.join(gen, *package.split('.'))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, 'R.java'), 'w', encoding='utf-8') as fh:
        fh.write('\n'.join(out) + '\n')


main_aars = unpack('main', os.path.join(target, 'classes'))
test_aars = unpack('test', os.path.join(target, 'test-classes'))

os.makedirs(gen, exist_ok=True)
symbols_dir = os.path.join(target, 'aapt')
os.makedirs(symbols_dir, exist_ok=True)
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(base, 'src', 'main', 'res')]
for _, res, _ in main_aars:
    if res:
        command += ['-S', res]
command += ['-I', framework, '-J', gen, '--output-text-symbols', symbols_dir,
            '-F', os.path.join(target, 'resources.ap_')]
result = subprocess.run(command)
if result.returncode != 0:
    sys.exit(result.returncode)

symbols = read_symbols(os.path.join(symbols_dir, 'R.txt'))
for package, _, r_txt in main_aars + test_aars:
    if os.path.exists(r_txt):
        write_r(package, read_symbols(r_txt).keys(), symbols)
