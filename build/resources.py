#!/usr/bin/env python3
"""Links the app's resources with every AAR's into the APK Robolectric reads, pinning the ids of the
checked-in R classes, and writes R classes for the library packages that have none in the tree.

usage: resources.py <project dir> <android-libs target dir> <app target dir>

Debian's aapt2 can't read the framework table of android-all 15 (or 14, or Debian's own API 29 one,
which lacks android:attr/lStar), so it links against android-all 13's resources.arsc, repacked.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

project, libs, target = (os.path.abspath(p) for p in sys.argv[1:4])
work = os.path.join(target, 'res-link')
APP = 'bellarex.dp.ua.horoscope'
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'


def run(*cmd):
    subprocess.run(cmd, check=True)


def framework_table():
    """android-all 13's resources.arsc and manifest in a small uncompressed jar, for aapt2 -I."""
    src = next(os.path.join(libs, 'framework', f) for f in os.listdir(os.path.join(libs, 'framework')))
    out = os.path.join(work, 'android.jar')
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(out, 'w', zipfile.ZIP_STORED) as zout:
        for name in ('resources.arsc', 'AndroidManifest.xml'):
            zout.writestr(name, zin.read(name))
    return out


def inline_macros(res_dir):
    """This aapt2 doesn't know <macro>: put each macro's value where it is referenced."""
    macros = {}
    for root, _, files in os.walk(res_dir):
        for f in files:
            text = open(os.path.join(root, f), encoding='utf-8', errors='surrogateescape').read() \
                if f.endswith('.xml') else ''
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[name] = value.strip()
    if not macros:
        return
    for root, _, files in os.walk(res_dir):
        for f in files:
            if not f.endswith('.xml'):
                continue
            path = os.path.join(root, f)
            text = open(path, encoding='utf-8', errors='surrogateescape').read()
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
            if new != text:
                open(path, 'w', encoding='utf-8', errors='surrogateescape').write(new)


def compile_aars():
    """Compiles each AAR's res/; returns its flat archives and the (package, R.txt) of each."""
    flats, packages = [], []
    aars = os.path.join(libs, 'aars')
    for aar in sorted(os.listdir(aars)):
        name = aar[:-4]
        dest = os.path.join(work, 'aars', name)
        with zipfile.ZipFile(os.path.join(aars, aar)) as z:
            z.extractall(dest, [n for n in z.namelist()
                                if n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml')])
        manifest = os.path.join(dest, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            packages.append((ET.parse(manifest).getroot().get('package'), os.path.join(dest, 'R.txt')))
        res = os.path.join(dest, 'res')
        if os.path.isdir(res):
            inline_macros(res)
            flat = os.path.join(work, 'flat', name + '.zip')
            run('aapt2', 'compile', '--dir', res, '-o', flat)
            flats.append(flat)
    return flats, packages


def checked_in_r():
    """Each R.java in the tree: its package and its int fields as (type, name, value)."""
    found = {}
    src = os.path.join(project, 'src', 'main', 'java')
    for root, _, files in os.walk(src):
        if 'R.java' in files:
            text = open(os.path.join(root, 'R.java'), encoding='utf-8').read()
            package = re.search(r'^package\s+([\w.]+);', text, re.M).group(1)
            fields, kind = [], None
            for line in text.splitlines():
                nested = re.search(r'static final class (\w+)', line)
                if nested:
                    kind = nested.group(1)
                field = re.search(r'static (?:final )?int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
                if field and kind:
                    fields.append((kind, field.group(1), '0x%08x' % int(field.group(2), 0)))
            found[package] = fields
    return found


def stable_ids(pinned):
    path = os.path.join(work, 'ids.txt')
    seen = {}
    for fields in pinned.values():
        for kind, name, value in fields:
            if kind == 'styleable':
                continue
            res_name = name.replace('_', '.') if kind == 'style' else name
            key = f'{APP}:{kind}/{res_name}'
            if seen.setdefault(key, value) != value:
                print(f'resources.py: {key} is {seen[key]} in one R class and {value} in another')
    with open(path, 'w', encoding='utf-8') as f:
        for key, value in seen.items():
            f.write(f'{key} = {value}\n')
    return path


def library_r_classes(packages, symbols, pinned):
    """One R per library package without a checked-in one: its R.txt names, the linked values."""
    values = {}
    for line in open(symbols, encoding='utf-8'):
        parts = line.rstrip('\n').split(' ', 3)
        values[(parts[1], parts[2])] = (parts[0], parts[3])
    out_root = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(out_root, ignore_errors=True)
    done = set(pinned)
    for package, rtxt in packages:
        if package in done or not os.path.exists(rtxt):
            continue
        done.add(package)
        kinds = {}
        for line in open(rtxt, encoding='utf-8'):
            parts = line.split(' ', 3)
            if len(parts) >= 3 and (parts[1], parts[2]) in values:
                kinds.setdefault(parts[1], []).append(parts[2])
        body = []
        for kind, names in sorted(kinds.items()):
            body.append(f'  public static final class {kind} {{')
            for name in names:
                java_type, value = values[(kind, name)]
                body.append(f'    public static {java_type} {name} = {value};')
            body.append('  }')
        folder = os.path.join(out_root, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
            f.write(f'package {package};\n\npublic final class R {{\n' + '\n'.join(body) + '\n}\n')


def main():
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(os.path.join(work, 'flat'))
    android = framework_table()
    flats, packages = compile_aars()
    app_flat = os.path.join(work, 'flat', 'app.zip')
    run('aapt2', 'compile', '--dir', os.path.join(project, 'src', 'main', 'res'), '-o', app_flat)
    pinned = checked_in_r()
    apk = os.path.join(target, 'app-resources.apk')
    symbols = os.path.join(work, 'R.txt')
    run('aapt2', 'link', '-I', android, '--manifest', os.path.join(project, 'src', 'main', 'AndroidManifest.xml'),
        '-A', os.path.join(project, 'src', 'main', 'assets'), '--auto-add-overlay',
        '--stable-ids', stable_ids(pinned), '--output-text-symbols', symbols, '-o', apk,
        *(arg for flat in flats + [app_flat] for arg in ('-R', flat)))
    library_r_classes(packages, symbols, pinned)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write(f'android_resource_apk={apk}\n')


main()
