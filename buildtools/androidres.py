"""Resources for the app under Debian's aapt (API 29 framework), as shared/BUILD-NOTES.md describes.

main(app_dir, target): library res (android-libs/target/aars/*/res) is copied to target/libres with the rewrites
that this old aapt needs; the app's own res is copied to target/appres with res/navigation compiled as
res/xml; aapt then writes target/resources.ap_ and R.txt, and R.java is written for the app package and
for each library package with the app's ids.
"""
import glob, os, re, shutil, subprocess
import xml.etree.ElementTree as ET

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'
AAPT_NS = 'http://schemas.android.com/aapt'
LOCALE = re.compile(r'^([a-z]{2,3}|b\+.*|r[A-Z]{2})$')
FOLDER_OF = {'animation': 'animator', 'drawable': 'drawable', 'interpolator': 'interpolator',
             'fillColor': 'color', 'strokeColor': 'color'}


def framework_attrs(cache):
    if not os.path.exists(cache):
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r'android:attr/([A-Za-z_]+)', out)))
        with open(cache, 'w') as f:
            f.write('\n'.join(names))
    return set(open(cache).read().split())


def keep_folder(name):
    parts = name.split('-')[1:]
    for p in parts:
        m = re.match(r'^v(\d+)$', p)
        if m and int(m.group(1)) >= 30:
            return False
        if LOCALE.match(p):
            return False
    return True


def extract_inline(path, res_dir, counter):
    """<aapt:attr> inline XML goes to files of its own."""
    for prefix, uri in (('android', ANDROID_NS), ('aapt', AAPT_NS),
                        ('tools', 'http://schemas.android.com/tools'), ('app', 'http://schemas.android.com/apk/res-auto')):
        ET.register_namespace(prefix, uri)
    tree = ET.parse(path)
    base = os.path.splitext(os.path.basename(path))[0]
    for parent in tree.getroot().iter():
        for child in list(parent):
            if child.tag == '{%s}attr' % AAPT_NS:
                attr = child.get('name').split(':')[-1]
                inner = list(child)[0]
                folder = FOLDER_OF.get(attr, 'drawable')
                counter[0] += 1
                name = '%s__%d' % (base, counter[0])
                os.makedirs(os.path.join(res_dir, folder), exist_ok=True)
                ET.ElementTree(inner).write(os.path.join(res_dir, folder, name + '.xml'), encoding='utf-8',
                                            xml_declaration=True)
                parent.remove(child)
                parent.set('{%s}%s' % (ANDROID_NS, attr), '@%s/%s' % (folder, name))
    tree.write(path, encoding='utf-8', xml_declaration=True)


def rewrite_xml(text, known, macros):
    def unknown(m):
        return m.group(1) not in known
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    for name, value in macros.items():
        text = text.replace('@macro/' + name + '<', value + '<').replace('@macro/' + name + '"', value + '"')
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    # android: attributes this framework doesn't know
    text = re.sub(r'<attr\s+name="android:([A-Za-z_]+)"[^>]*/>',
                  lambda m: '' if unknown(m) else m.group(0), text)
    text = re.sub(r'<item name="android:([A-Za-z_]+)">[^<]*</item>',
                  lambda m: '' if unknown(m) else m.group(0), text)
    text = re.sub(r'\s+android:([A-Za-z_]+)="[^"]*"', lambda m: '' if unknown(m) else m.group(0), text)
    return text


def copy_res(src, dest, known, macros, navigation_as_xml=False):
    counter = [0]
    for folder in sorted(os.listdir(src)):
        if not keep_folder(folder):
            continue
        target_folder = folder
        if navigation_as_xml and folder.startswith('navigation'):
            target_folder = 'xml' + folder[len('navigation'):]
        os.makedirs(os.path.join(dest, target_folder), exist_ok=True)
        for f in sorted(os.listdir(os.path.join(src, folder))):
            s, d = os.path.join(src, folder, f), os.path.join(dest, target_folder, f)
            if not f.endswith('.xml'):
                shutil.copy2(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            text = rewrite_xml(text, known, macros)
            if navigation_as_xml:
                text = text.replace('@navigation/', '@xml/')
            open(d, 'w', encoding='utf-8').write(text)
            if 'aapt:attr' in text:
                extract_inline(d, dest, counter)


def collect_ids(res_dirs):
    ids = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, '*', '*.xml')):
            ids.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', open(path, encoding='utf-8').read()))
    return ids


def read_symbols(path):
    """R.txt -> {(type, name): value} (value an int or a list of ints) in file order."""
    symbols = {}
    for line in open(path):
        m = re.match(r'int(\[\])? (\w+) (\w+) (.*)$', line.strip())
        if not m:
            continue
        kind, name, value = m.group(2), m.group(3), m.group(4).strip()
        if m.group(1):
            symbols[(kind, name)] = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', value)]
        else:
            symbols[(kind, name)] = int(value, 0)
    return symbols


def styleables(app, libs):
    attrs = {}
    for syms in [app] + libs:
        arrays = {n: v for (k, n), v in syms.items() if k == 'styleable' and isinstance(v, list)}
        for n in arrays:  # a styleable without attributes is an empty array
            attrs.setdefault(n, {})
        for (kind, name), value in syms.items():
            if kind != 'styleable' or isinstance(value, list):
                continue
            parent = max((p for p in arrays if name.startswith(p + '_')), key=len, default=None)
            if parent is None:
                continue
            attr = name[len(parent) + 1:]
            arr = arrays[parent]
            if attr.startswith('android_'):
                ident = arr[value] if value < len(arr) else None
            else:
                ident = app.get(('attr', attr))
            if ident is not None:
                attrs.setdefault(parent, {}).setdefault(attr, ident)
    return attrs


def write_r(path, package, entries, styles, final=True):
    mod = 'public static final' if final else 'public static'
    by_type = {}
    for (kind, name), value in entries.items():
        if kind != 'styleable':
            by_type.setdefault(kind, []).append((name, value))
    out = ['/* Written by buildtools/androidres.py from aapt\'s R.txt. */', 'package %s;' % package, '',
           'public final class R {']
    for kind in sorted(by_type):
        out.append('  public static final class %s {' % kind)
        for name, value in by_type[kind]:
            out.append('    %s int %s = 0x%08x;' % (mod, name, value))
        out.append('  }')
    if styles:
        out.append('  public static final class styleable {')
        for parent in sorted(styles):
            items = sorted(styles[parent].items(), key=lambda kv: kv[1])
            out.append('    %s int[] %s = { %s };' % (mod, parent, ', '.join('0x%08x' % v for _, v in items)))
            for i, (attr, _) in enumerate(items):
                out.append('    %s int %s_%s = %d;' % (mod, parent, attr, i))
        out.append('  }')
    out.append('}')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(out) + '\n')


def main(app_dir, target):
    root = os.path.abspath(os.path.join(app_dir, '..'))
    aars = sorted(glob.glob(os.path.join(root, 'android-libs', 'target', 'aars', '*')))
    known = framework_attrs(os.path.join(target, 'framework-attrs.txt'))
    macros = {}
    for aar in aars:
        for v in glob.glob(os.path.join(aar, 'res', 'values', '*.xml')):
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(v, encoding='utf-8').read()))

    libres = os.path.join(target, 'libres')
    shutil.rmtree(libres, ignore_errors=True)
    lib_dirs = []
    for aar in aars:
        res = os.path.join(aar, 'res')
        if os.path.isdir(res) and os.listdir(res):
            dest = os.path.join(libres, os.path.basename(aar))
            copy_res(res, dest, known, macros)
            lib_dirs.append(dest)

    appres = os.path.join(target, 'appres')
    shutil.rmtree(appres, ignore_errors=True)
    os.makedirs(appres)
    src_res = os.path.join(root, 'src', 'main', 'res')
    if os.path.isdir(src_res):
        copy_res(src_res, appres, known, macros, navigation_as_xml=True)

    # every id declared up front, so that forward @id/ references resolve
    idres = os.path.join(target, 'idres')
    os.makedirs(os.path.join(idres, 'values'), exist_ok=True)
    ids = collect_ids([appres] + lib_dirs)
    open(os.path.join(idres, 'values', 'ids.xml'), 'w').write(
        '<resources>\n' + ''.join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')

    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    symdir = os.path.join(target, 'symbols')
    os.makedirs(gen)
    os.makedirs(symdir, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen, '--output-text-symbols', symdir,
           '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'), '-S', appres]
    for d in lib_dirs:
        cmd += ['-S', d]
    cmd += ['-S', idres, '-I', FRAMEWORK, '-F', os.path.join(target, 'resources.ap_')]
    assets = os.path.join(root, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        raise SystemExit('aapt failed:\n' + r.stderr[-20000:])
    shutil.rmtree(gen)  # R.java is written below, with the restored styleables

    app = read_symbols(os.path.join(symdir, 'R.txt'))
    libs = []
    packages = {}
    for aar in aars:
        rtxt, manifest = os.path.join(aar, 'R.txt'), os.path.join(aar, 'AndroidManifest.xml')
        if not (os.path.exists(rtxt) and os.path.exists(manifest)):
            continue
        syms = read_symbols(rtxt)
        if not syms:
            continue
        libs.append(syms)
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        packages.setdefault(package, {}).update(syms)
    styles = styleables(app, libs)
    app_package = re.search(r'package="([^"]+)"', open(os.path.join(root, 'src', 'main', 'AndroidManifest.xml')).read()).group(1)
    plain = {k: v for k, v in app.items() if k[0] != 'styleable'}
    write_r(os.path.join(gen, *app_package.split('.'), 'R.java'), app_package, plain,
            {p: styles[p] for p in styles if ('styleable', p) in app})
    for package, syms in packages.items():
        if package == app_package:
            continue
        entries = {k: plain[k] for k in syms if k[0] != 'styleable' and k in plain}
        wanted = {k[1] for k in syms if k[0] == 'styleable' and isinstance(syms[k], list)}
        write_r(os.path.join(gen, *package.split('.'), 'R.java'), package, entries,
                {p: styles[p] for p in wanted if p in styles}, final=False)
