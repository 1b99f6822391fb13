#!/usr/bin/env python3
"""Unpack AARs for a build without the Android Gradle plugin, for Debian's aapt 1.

usage: fix_res.py AAR_DIR CLASSES_DIR RES_OUT_DIR

- each AAR's classes.jar and libs/*.jar are unzipped into CLASSES_DIR;
- its res/, R.txt and AndroidManifest.xml go to RES_OUT_DIR/<aar name>/, and the
  res folder is rewritten so that aapt 1 with API 29's framework takes it;
- RES_OUT_DIR/packages.txt: the manifest packages of AARs that have resources,
  colon-separated (for aapt --extra-packages); RES_OUT_DIR/resdirs.txt: one res dir a line.
"""
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MAX_API = 30  # folders qualified -v31 and above are left out
NEWER_ATTRS = set()


def framework_attrs():
    """Names of the attrs that API 29's framework has."""
    try:
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK],
                             capture_output=True, text=True, check=True).stdout
    except (OSError, subprocess.CalledProcessError):
        return None
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+)', out))


def unzip_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith('/') or name == 'META-INF/MANIFEST.MF' or name.endswith('module-info.class'):
                continue
            if re.match(r'META-INF/[^/]+\.(SF|RSA|DSA|EC)$', name):
                continue
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(jar.read(name))


def api_of(folder):
    m = re.search(r'-v(\d+)(-|$)', folder)
    return int(m.group(1)) if m else 0


def read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def write(path, text):
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def fix_values(text, macros, fw):
    # <id name="x"/> and <id name="x">…</id> -> <item type="id" name="x"/>
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>[^<]*</id>', r'<item type="id" name="\1"/>', text)
    # macros are inlined where they are used, and left out here
    text = re.sub(r'<macro\s+name="[^"]+"\s*>[^<]*</macro>', '', text)
    # tags aapt 1 does not know
    text = re.sub(r'<overlayable\b.*?</overlayable>', '', text, flags=re.S)
    text = re.sub(r'<staging-public-group\b.*?</staging-public-group>', '', text, flags=re.S)
    text = re.sub(r'<staging-public-group-final\b.*?</staging-public-group-final>', '', text, flags=re.S)
    # fraction dimens
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    # plain numbers as dimens
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+)\s*</dimen>',
                  r'<item type="dimen" format="float" name="\1">\2</item>', text)

    def styleable(m):
        seen = set()

        def attr(a):
            name = re.search(r'\bname="([^"]+)"', a.group(1)).group(1)
            if name in seen:
                return ''
            seen.add(name)
            if name.startswith('android:'):
                if fw is not None and name[8:] not in fw:
                    # a framework attr newer than API 29: an own attr under the R field name that the
                    # library's classes read (X_android_Y), which no resource sets
                    NEWER_ATTRS.add(name[8:])
                    return '<attr name="android_%s"/>' % name[8:]
                return '<attr name="%s"/>' % name
            return a.group(0)
        return re.sub(r'<attr\b([^>]*?)(?:/>|>.*?</attr>)', attr, m.group(0), flags=re.S)
    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, text, flags=re.S)
    if fw is not None:
        # style items naming framework attrs that API 29 lacks
        text = re.sub(r'<item\s+name="android:(\w+)"\s*>[^<]*</item>',
                      lambda m: m.group(0) if m.group(1) in fw else '', text)
        text = re.sub(r'<item\s+name="android:(\w+)"\s*/>',
                      lambda m: m.group(0) if m.group(1) in fw else '', text)
    return text


def fix_xml(text, folder, fw):
    if folder.startswith('layout'):
        text = text.replace('"@id/', '"@+id/')
    if fw is not None:
        # attributes in the android namespace that API 29 lacks
        text = re.sub(r'\s+android:(\w+)="[^"]*"',
                      lambda m: m.group(0) if m.group(1) in fw else '', text)
    return text


def fix_res(res, fw):
    for folder in os.listdir(res):
        if api_of(folder) > MAX_API:
            shutil.rmtree(os.path.join(res, folder))
    macros = {}
    for folder in os.listdir(res):
        if folder.startswith('values'):
            for name in os.listdir(os.path.join(res, folder)):
                text = read(os.path.join(res, folder, name))
                for k, v in re.findall(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', text):
                    macros[k] = v.strip()
    for folder in os.listdir(res):
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if not name.endswith('.xml'):
                continue
            text = read(path)
            new = text
            for k, v in macros.items():
                new = new.replace('@macro/' + k, v)
            if folder.startswith('values'):
                new = fix_values(new, macros, fw)
            else:
                new = fix_xml(new, folder, fw)
            if new != text:
                write(path, new)


def main(aar_dir, classes_dir, out_dir):
    fw = framework_attrs()
    os.makedirs(classes_dir, exist_ok=True)
    if os.path.isdir(out_dir):
        shutil.rmtree(out_dir)
    os.makedirs(out_dir)
    packages, resdirs = [], []
    for aar in sorted(os.listdir(aar_dir)):
        if not aar.endswith('.aar'):
            continue
        name = aar[:-4]
        dest = os.path.join(out_dir, name)
        with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', entry):
                    unzip_jar(z.read(entry), classes_dir)
                elif entry in ('R.txt', 'AndroidManifest.xml') or (entry.startswith('res/') and not entry.endswith('/')):
                    path = os.path.join(dest, entry)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, 'wb') as f:
                        f.write(z.read(entry))
        res = os.path.join(dest, 'res')
        if os.path.isdir(res):
            fix_res(res, fw)
            if any(os.listdir(os.path.join(res, d)) for d in os.listdir(res)):
                resdirs.append(res)
        rtxt = os.path.join(dest, 'R.txt')
        manifest = os.path.join(dest, 'AndroidManifest.xml')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and os.path.exists(manifest):
            m = re.search(r'<manifest[^>]*?\spackage="([^"]+)"', read(manifest), re.S)
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
    if NEWER_ATTRS:
        values = os.path.join(out_dir, 'newer-framework-attrs', 'res', 'values')
        os.makedirs(values)
        write(os.path.join(values, 'attrs.xml'), '<resources>\n' + ''.join(
            '    <attr name="android_%s" format="float"/>\n' % a
            for a in sorted(NEWER_ATTRS)) + '</resources>\n')
        resdirs.append(os.path.dirname(values))
    write(os.path.join(out_dir, 'packages.txt'), ':'.join(packages) + '\n')
    write(os.path.join(out_dir, 'resdirs.txt'), ''.join(d + '\n' for d in resdirs))


if __name__ == '__main__':
    if len(sys.argv) != 4:
        sys.exit(__doc__)
    main(*sys.argv[1:])
