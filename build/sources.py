"""Copies src/main/java, less the files that build/excluded.txt names, and every library stand-in under
stubs/*/src/main/java into target/app-src, the source folder that Kotlin and javac compile."""
import glob, os, shutil

excluded = set()
for line in open('build/excluded.txt', encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        excluded.add(line)
# A folder under stubs/ with its own pom.xml (the replacement backend) is a program of its own, not part of the app.
roots = [('src/main/java', True)] + [(d, False) for d in sorted(glob.glob('stubs/*/src/main/java'))
                                    if not os.path.exists(os.path.join(d, '../../../pom.xml'))]
for root, filtered in roots:
    for folder, _, files in os.walk(root):
        for name in files:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, root)
            if filtered and rel in excluded:
                continue
            target = os.path.join('target/app-src', rel)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            shutil.copyfile(path, target)
