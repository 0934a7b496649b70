#!/usr/bin/env python3
"""Build steps of the Android app under plain Maven.

  explode AAR_DIR AARS_OUT CLASSES_OUT   unzip each AAR, explode its classes.jar and libs/*.jar
  res APP_DIR TARGET                    rewrite library res for Debian's aapt, run aapt, write R.java files
  sources SRC EXCLUDES OUT              copy the sources that the build compiles (all but EXCLUDES)
  unshade JAR                           point kotlin-parcelize-compiler at the unshaded compiler's classes
"""
import os, re, shutil, struct, subprocess, sys, zipfile

SHADED = (b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/')


def unshade_class(data):
    """Rewrites the shaded package prefix in the UTF8 entries of a class file's constant pool."""
    count = struct.unpack('>H', data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length].replace(*SHADED)
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5,
                    19: 3, 20: 3}[tag]
            out.append(data[i:i + size])
            i += size
            n += 1 if tag in (5, 6) else 0
        n += 1
    out.append(data[i:])
    return b''.join(out)


def unshade(jar):
    stamp = jar + '.unshaded'
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(jar):
        return
    tmp = jar + '.tmp'
    with zipfile.ZipFile(jar) as zin, zipfile.ZipFile(tmp, 'w', zipfile.ZIP_DEFLATED) as zout:
        for item in zin.infolist():
            data = zin.read(item.filename)
            if item.filename.endswith('.class'):
                data = unshade_class(data)
            zout.writestr(item, data)
    os.replace(tmp, jar)
    open(stamp, 'w').close()


def explode(aar_dir, aars_out, classes_out):
    os.makedirs(classes_out, exist_ok=True)
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith('.aar'):
            continue
        dest = os.path.join(aars_out, name[:-4])
        stamp = os.path.join(dest, '.done')
        if os.path.exists(stamp):
            continue
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, 'classes.jar')]
        libs = os.path.join(dest, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if member.startswith('META-INF/') and not member.startswith('META-INF/services/') \
                                and not member.endswith('.kotlin_module'):
                            continue
                        z.extract(member, classes_out)
        open(stamp, 'w').close()


if __name__ == '__main__':
    cmd, args = sys.argv[1], sys.argv[2:]
    if cmd == 'explode':
        explode(*args)
    elif cmd == 'unshade':
        unshade(*args)
    elif cmd == 'res':
        import androidres
        androidres.main(*args)
    elif cmd == 'sources':
        import sources
        sources.main(*args)
    else:
        sys.exit(__doc__)
