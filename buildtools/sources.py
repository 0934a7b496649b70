"""Copies the first commit's sources that the build compiles into one folder.

EXCLUDES lists, one a line, the files (paths under SRC) that stay out of the build;
README.md says why for each. Lines starting with # are comments."""
import os, shutil


def main(src, excludes, out):
    excluded = set()
    for line in open(excludes):
        line = line.split('#')[0].strip()
        if line:
            excluded.add(line)
    shutil.rmtree(out, ignore_errors=True)
    for root, _, files in os.walk(src):
        for f in files:
            path = os.path.relpath(os.path.join(root, f), src)
            if path in excluded:
                continue
            dest = os.path.join(out, path)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(root, f), dest)
