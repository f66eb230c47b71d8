#!/usr/bin/env python3
"""The Android part of the build, run by Maven before compiling (python3 build/resources.py <target dir>):
1. unpacks each library that pom.xml copied into target/libs: a jar's classes, and an AAR's classes.jar and
   libs/*.jar, go into target/classes; an AAR's res/ and manifest stay in its folder;
2. makes aapt 1 read the libraries' res (these are the build's own copies; see notes in each fix below);
3. runs Debian's aapt over src/main/res and every library's res: R for com.solnolix and for every library
   package, and the resource APK that Robolectric reads (com/android/tools/test_config.properties)."""
import glob, os, re, shutil, subprocess, sys, zipfile

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(TOP, "target"))
LIBS, CLASSES = os.path.join(TARGET, "libs"), os.path.join(TARGET, "classes")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
SKIP = re.compile(r"META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA|EC))$|module-info\.class$|^R\.txt$")


def unpack(archive, dest):
    with zipfile.ZipFile(archive) as z:
        for n in z.namelist():
            if not SKIP.search(n) and not n.endswith("/"):
                z.extract(n, dest)


def fix_res(res):
    """aapt 1 reads aapt 2 resources once these are written in its older forms."""
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        s = t = open(f, encoding="utf-8").read()
        s = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', s)  # aapt 2's id tag
        s = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', s)
        s = re.sub(r"(<attr [^>]*name=\"android:[^\"]+\")[^>]*?(/?>)", r"\1\2", s)  # framework attrs: no format
        s = re.sub(r"(<attr) format=\"[^\"]*\" (name=\"android:[^\"]+\")", r"\1 \2", s)
        s = re.sub(r"<attr name=\"android:lStar\"\s*/>", "", s)  # API 31 attr the API 29 framework lacks
        s = re.sub(r"<item name=\"android:lStar\">[^<]*</item>", "", s)
        if s != t:
            open(f, "w", encoding="utf-8").write(s)
    for f in glob.glob(os.path.join(res, "layout*", "*.xml")) + glob.glob(os.path.join(res, "color*", "*.xml")):
        s = t = open(f, encoding="utf-8").read()
        s = s.replace('"@id/', '"@+id/')  # ids used before the layout declares them
        s = re.sub(r"\s+android:lStar=\"[^\"]*\"", "", s)
        if s != t:
            open(f, "w", encoding="utf-8").write(s)


def prune():
    """Drops libraries that pom.xml no longer names; their classes leave target/classes with a fresh unpack."""
    pom = open(os.path.join(TOP, "pom.xml")).read()
    want = {os.path.join(LIBS, f"{g}_{a}", f"{a}-{v}.{t}") for g, a, v, t in re.findall(
        r"<artifactItem><groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version>"
        r"<type>([^<]+)</type>", pom)}
    stale = [f for f in glob.glob(os.path.join(LIBS, "*", "*.[aj]ar")) if f not in want]
    for f in stale:
        os.remove(f)
        shutil.rmtree(os.path.join(os.path.dirname(f), "aar"), ignore_errors=True)
    if stale:
        shutil.rmtree(CLASSES, ignore_errors=True)
        for stamp in glob.glob(os.path.join(LIBS, "*", ".unpacked")):
            os.remove(stamp)


def main():
    prune()
    os.makedirs(CLASSES, exist_ok=True)
    packages, res_dirs = [], []
    for d in sorted(glob.glob(os.path.join(LIBS, "*"))):
        files = glob.glob(os.path.join(d, "*.aar")) + glob.glob(os.path.join(d, "*.jar"))
        if not files:
            continue
        stamp = os.path.join(d, ".unpacked")
        fresh = not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(files[0])
        if files[0].endswith(".aar"):
            aar = os.path.join(d, "aar")
            if fresh:
                unpack(files[0], aar)
                for j in [os.path.join(aar, "classes.jar")] + glob.glob(os.path.join(aar, "libs", "*.jar")):
                    if os.path.exists(j):
                        unpack(j, CLASSES)
                if os.path.isdir(os.path.join(aar, "res")):
                    fix_res(os.path.join(aar, "res"))
            m = re.search(r'package="([^"]+)"', open(os.path.join(aar, "AndroidManifest.xml")).read())
            if os.path.isdir(os.path.join(aar, "res")) and m:
                packages.append(m.group(1)); res_dirs.append(os.path.join(aar, "res"))
        elif fresh:
            unpack(files[0], CLASSES)
        if fresh:
            open(stamp, "w").close()

    gen, apk = os.path.join(TARGET, "generated-sources", "r"), os.path.join(TARGET, "resources.ap_")
    manifest, res = os.path.join(TOP, "src", "main", "AndroidManifest.xml"), os.path.join(TOP, "src", "main", "res")
    assets = os.path.join(TOP, "src", "main", "assets")
    inputs = [manifest] + [os.path.join(r, f) for d in [res, assets] for r, _, fs in os.walk(d) for f in fs] + res_dirs
    if not os.path.exists(apk) or os.path.getmtime(apk) < max(os.path.getmtime(i) for i in inputs):
        os.makedirs(gen, exist_ok=True)
        cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen, "-M", manifest, "-I", FRAMEWORK,
               "-F", apk, "-S", res] + [a for r in res_dirs for a in ("-S", r)]
        if os.path.isdir(assets):
            cmd += ["-A", assets]
        cmd += ["--extra-packages", ":".join(sorted(set(packages) - {"com.solnolix"}))]
        if subprocess.run(cmd).returncode:
            sys.exit("aapt failed")
        for f in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
            s = open(f).read()
            m = re.search(r"public static final int ColorStateListItem_lStar\s*=\s*(\d+);", s)
            if m and "ColorStateListItem_android_lStar" not in s:  # the attr dropped above; core reads it
                s = s.replace(m.group(0), m.group(0) + "\n        public static final int "
                              f"ColorStateListItem_android_lStar={m.group(1)};")
                open(f, "w").write(s)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n"
                f"android_merged_assets={assets}\nandroid_custom_package=com.solnolix\n")


main()
