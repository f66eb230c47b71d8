#!/usr/bin/env python3
"""Resolves build/libraries.txt (one group:artifact:version a line) to its whole closure, reading each
POM's compile and runtime dependencies (the highest version of an artifact wins), and writes the result
between the libs markers of pom.xml as artifactItems that the build unpacks one by one, with no
transitives. Maven's own resolution can't do this: AAR POMs name their AAR dependencies as jars.
Run it after changing build/libraries.txt: python3 build/closure.py"""
import fnmatch, os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
NS = "{http://maven.apache.org/POM/4.0.0}"


def path(g, a, v, ext):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.{ext}")


def fetch(coords, types=None):
    """Fetches the named POMs (or artifacts of the given types) in one Maven run, each without its dependencies."""
    types = types or ["pom"] * len(coords)
    todo = [(c, t) for c, t in zip(coords, types) if not os.path.exists(path(*c, t))]
    if not todo:
        return
    with tempfile.TemporaryDirectory() as d:
        deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                       f"<type>{t}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                       f"</exclusion></exclusions></dependency>" for (g, a, v), t in todo)
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write(f"<project xmlns='http://maven.apache.org/POM/4.0.0'><modelVersion>4.0.0</modelVersion>"
                    f"<groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>{deps}"
                    f"</dependencies></project>")
        subprocess.run(["mvn", "-q", "-f", os.path.join(d, "pom.xml"), "dependency:resolve", "-DfailOnMissing=false",
                        "-Dmaven.test.skip"], capture_output=True)
    for c, t in todo:
        if t == "pom" and not os.path.exists(path(*c, "pom")):
            print("not served:", ":".join(c), file=sys.stderr)


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def pom(g, a, v, cache={}):
    key = (g, a, v)
    if key in cache:
        return cache[key]
    p = path(g, a, v, "pom")
    if not os.path.exists(p):
        fetch([key])
    if not os.path.exists(p):
        cache[key] = None
        return None
    root = ET.parse(p).getroot()
    props = {"project.version": v, "pom.version": v, "project.groupId": g}
    managed = {}
    parent = root.find(NS + "parent")
    if parent is not None:
        pp = pom(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"))
        if pp:
            props.update(pp["props"]); managed.update(pp["managed"])
        props["project.parent.version"] = text(parent, "version")
    pr = root.find(NS + "properties")
    for x in (pr if pr is not None else []):
        props[x.tag.replace(NS, "")] = (x.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    dm = root.find(f"{NS}dependencyManagement/{NS}dependencies")
    for d in (dm if dm is not None else []):
        dg, da, dv = sub(text(d, "groupId")), sub(text(d, "artifactId")), sub(text(d, "version"))
        if text(d, "scope") == "import" and dv:
            bp = pom(dg, da, dv)
            if bp:
                managed.update(bp["managed"])
        elif dv:
            managed[(dg, da)] = dv
    deps = []
    ds = root.find(f"{NS}dependencies")
    for d in (ds if ds is not None else []):
        if text(d, "scope") in ("test", "provided", "system", "import") or text(d, "optional") == "true":
            continue
        dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
        dv = sub(text(d, "version")) or managed.get((dg, da))
        if not dv:
            print("no version:", dg, da, "in", g, a, v, file=sys.stderr); continue
        dv = dv.strip("[]()").split(",")[0]
        deps.append((dg, da, dv))
    cache[key] = {"props": props, "managed": managed, "deps": deps,
                  "packaging": sub(text(root, "packaging")) or "jar"}
    return cache[key]


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (1, p) for p in re.split(r"[.\-]", v)]


def main():
    roots, skip, pins = [], set(), {}
    for line in open(os.path.join(TOP, "build", "libraries.txt")):
        line = line.split("#")[0].strip()
        if line.startswith("!"):
            skip.add(line[1:]); continue
        if line.startswith("="):
            g, a, v = line[1:].split(":"); pins[(g, a)] = v; continue
        if line:
            roots.append(tuple(line.split(":")))
    best = {}
    for _ in range(20):
        seen, frontier, changed = set(), list(roots), False
        while frontier:
            frontier = [c for c in frontier if not any(fnmatch.fnmatch(f"{c[0]}:{c[1]}", k) for k in skip)]
            fetch([c for c in frontier if (c[0], c[1]) not in pins])
            nxt = []
            for g, a, v in frontier:
                v = pins.get((g, a), v)
                if (g, a) not in best or vkey(v) > vkey(best[(g, a)]) and (g, a) not in pins:
                    best[(g, a)] = v; changed = True
                v = best[(g, a)]
                if (g, a, v) in seen:
                    continue
                seen.add((g, a, v))
                p = pom(g, a, v)
                if p:
                    nxt += p["deps"]
            frontier = nxt
        if not changed:
            break
    items = []
    for (g, a), v in sorted(best.items()):
        if (g, a, v) not in seen:
            continue
        p = pom(g, a, v)
        kind = p["packaging"] if p else "jar"
        kind = {"bundle": "jar"}.get(kind, kind)
        if kind == "pom":
            continue
        items.append((g, a, v, kind))
    fetch([i[:3] for i in items], [i[3] for i in items])
    for i in list(items):
        if not os.path.exists(path(*i)):
            print("no file, left out:", ":".join(i), file=sys.stderr)
            items.remove(i)
    block = "".join(f"\n<artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                    f"<type>{t}</type><outputDirectory>${{libs}}/{g}_{a}</outputDirectory></artifactItem>"
                    for g, a, v, t in items)
    pomfile = os.path.join(TOP, "pom.xml")
    s = open(pomfile).read()
    s = re.sub(r"(<!-- libs:begin -->).*?(\n\s*<!-- libs:end -->)", lambda m: m.group(1) + block + m.group(2), s,
               flags=re.S)
    open(pomfile, "w").write(s)
    print(len(items), "artifacts,", sum(1 for i in items if i[3] == "aar"), "AARs")


main()
