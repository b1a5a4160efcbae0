#!/usr/bin/env python3
"""Dev-time: turn lock/top.txt into one flat, pinned dependency list (android-build.md section 2.1).

Usage: python3 tools/lockdeps.py lock/top.txt pom pom.xml
Runs maven-dependency-plugin:tree -Dverbose on a scratch pom, pins every exact-range clash and takes the
highest requested version of each artifact (like Gradle), applies bom/align/force/drop, reads each POM's
packaging (aar or jar) and writes the list in topological order (dependents first) between the
BEGIN/END locked dependencies markers of the pom, and into lock/locked.txt. MVN names the maven command.
"""
import os
import re
import subprocess
import sys
import tempfile
from xml.etree import ElementTree as ET

MVN = os.environ.get("MVN", "mvn")
REPO = os.path.expanduser(os.environ.get("MAVEN_REPO", "~/.m2/repository"))
DEP_PLUGIN = "org.apache.maven.plugins:maven-dependency-plugin:3.8.1"
BEGIN, END = "<!-- BEGIN locked dependencies -->", "<!-- END locked dependencies -->"


def vkey(v):
    """Maven-like version order: numbers numerically, a qualifier before the plain release."""
    ranks = {"alpha": -4, "a": -4, "beta": -3, "b": -3, "milestone": -2, "m": -2, "rc": -1, "cr": -1}
    out = []
    for t in re.findall(r"\d+|[A-Za-z]+", v):
        if t.isdigit():
            out.append((2, int(t), ""))
        else:
            r = ranks.get(t.lower())
            out.append((0, r, "") if r is not None else (1, 0, t.lower()))
    out.append((1.5, 0, ""))  # the release ranks above its qualifiers, below a further number
    return out


def parse_top(path):
    top, boms, aligns, forces, drops = [], [], [], {}, set()
    for line in open(path):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        w = line.split()
        if w[0] == "bom":
            boms.append(w[1].split(":"))
        elif w[0] == "align":
            aligns.append(w[1])
        elif w[0] == "force":
            g, a, v = w[1].split(":")
            forces[(g, a)] = v
        elif w[0] == "drop":
            g, a = w[1].split(":")
            drops.add((g, a))
        else:
            g, a, v = w[0].split(":")
            top.append((g, a, v, w[1] if len(w) > 1 else "compile"))
    return top, boms, aligns, forces, drops


def scratch_pom(top, boms, managed, drops):
    excl = "".join("<exclusion><groupId>%s</groupId><artifactId>%s</artifactId></exclusion>" % d for d in sorted(drops))
    deps = "".join(
        "<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><scope>%s</scope>"
        "<exclusions>%s</exclusions></dependency>\n" % (g, a, managed.get((g, a), v), s, excl)
        for g, a, v, s in top)
    mgmt = "".join(
        "<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type>"
        "</dependency>\n" % (g, a, v, t) for (g, a), v in sorted(managed.items()) for t in ("jar", "aar"))
    mgmt += "".join(
        "<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>pom</type>"
        "<scope>import</scope></dependency>\n" % tuple(b) for b in boms)
    return ("<project><modelVersion>4.0.0</modelVersion><groupId>lock</groupId><artifactId>scratch</artifactId>"
            "<version>1</version><packaging>pom</packaging>\n<dependencyManagement><dependencies>\n%s"
            "</dependencies></dependencyManagement>\n<dependencies>\n%s</dependencies></project>\n" % (mgmt, deps))


NODE = re.compile(r"^([\w.\-]+):([\w.\-]+):([\w.\-]+):(?:([\w.\-]+):)?([\w.\-+]+):(\w+)")


def run_tree(work, pom):
    with open(os.path.join(work, "pom.xml"), "w") as f:
        f.write(pom)
    out = os.path.join(work, "tree.txt")
    if os.path.exists(out):
        os.remove(out)
    p = subprocess.run([MVN, "-B", "-f", os.path.join(work, "pom.xml"), DEP_PLUGIN + ":tree", "-Dverbose",
                        "-DoutputFile=" + out], capture_output=True, text=True)
    if p.returncode != 0 or not os.path.exists(out):
        return None, p.stdout + p.stderr
    return open(out).read(), ""


def parse_tree(text):
    """-> chosen {ga: (v, scope, type)}, requested {ga: set(v)}, edges [(parent ga, child ga)], order [ga]."""
    chosen, requested, edges, order, stack, scopes = {}, {}, [], [], [], {}
    for line in text.splitlines()[1:]:
        m = re.match(r"^([| +\\-]*?)(\(?)([\w.].*)$", line)
        if not m:
            continue
        depth = len(m.group(1)) // 3
        body = m.group(3)
        n = NODE.match(body)
        if not n:
            continue
        g, a, t, cl, v, s = n.groups()
        ga = (g, a)
        stack[depth:] = [ga]
        if depth > 0:
            edges.append((stack[depth - 1], ga))
        requested.setdefault(ga, set()).add(v)
        mm = re.search(r"version managed from ([\w.\-+]+)", body)
        if mm:
            requested[ga].add(mm.group(1))
        scopes.setdefault(ga, set()).add(s)
        if not m.group(2) and not cl:
            chosen.setdefault(ga, (v, s, t))
            if ga not in order:
                order.append(ga)
    # the widest scope any path gives; runtime counts as compile (kotlinc must see what the libraries call)
    for ga, (v, s, t) in chosen.items():
        sc = scopes[ga]
        s = "compile" if sc & {"compile", "runtime"} else "provided" if "provided" in sc else "test"
        chosen[ga] = (v, s, t)
    return chosen, requested, edges, order


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v, "%s-%s.pom" % (a, v))


def packaging(g, a, v):
    try:
        root = ET.parse(pom_path(g, a, v)).getroot()
    except (OSError, ET.ParseError):
        return "jar"
    for el in root:
        if el.tag.split("}")[-1] == "packaging":
            p = (el.text or "").strip()
            return "aar" if p == "aar" else "pom" if p == "pom" else "jar"
    return "jar"


def resolve(top_path):
    top, boms, aligns, forces, drops = parse_top(top_path)
    managed = dict(forces)
    work = tempfile.mkdtemp(prefix="lockdeps-")
    for rnd in range(40):
        text, err = run_tree(work, scratch_pom(top, boms, managed, drops))
        if text is None:
            changed = False
            # exact-range clashes: pin the artifact to the highest version any path asks for
            for block in re.findall(r"Could not resolve version conflict among \[(.*?)\]\s*(?:->|$)", err, re.M | re.S):
                vs = {}
                for g, a, v in re.findall(r"([\w.\-]+):([\w.\-]+):(?:[\w.\-]+:)?\[([\w.\-+]+),", block):
                    vs.setdefault((g, a), set()).add(v)
                for ga, s in vs.items():
                    if ga not in forces:
                        best = max(s, key=vkey)
                        if managed.get(ga) != best:
                            managed[ga] = best
                            changed = True
            # an exact version that is not served: take the group's highest version known so far
            for g, a, v in re.findall(r"No versions available for ([\w.\-]+):([\w.\-]+):\w+:\[([\w.\-+]+)", err):
                known = [vv for (gg, aa), vv in managed.items() if gg == g] + [vv for gg, aa, vv, ss in top if gg == g]
                best = max(known, key=vkey) if known else None
                if best and (g, a) not in forces and managed.get((g, a)) != best:
                    managed[(g, a)] = best
                    changed = True
            if not changed:
                sys.stderr.write(err[-6000:])
                sys.exit("lockdeps: resolution failed (round %d); add a force/drop rule to %s" % (rnd, top_path))
            continue
        chosen, requested, edges, order = parse_tree(text)
        want = dict(managed)
        for ga, vs in requested.items():
            if ga in forces:
                continue
            best = max(vs | ({want[ga]} if ga in want else set()), key=vkey)
            if chosen.get(ga, (None,))[0] != best:
                want[ga] = best
        for grp in aligns:
            members = [ga for ga in chosen if ga[0] == grp]
            if not members:
                continue
            best = max((want.get(ga, chosen[ga][0]) for ga in members), key=vkey)
            for ga in members:
                if ga not in forces:
                    want[ga] = best
        if all(chosen[ga][0] == want.get(ga, chosen[ga][0]) for ga in chosen):
            return chosen, edges, order, top
        managed.update(want)
    sys.exit("lockdeps: no fixed point after 40 rounds")


def topo(chosen, edges, order):
    """Dependents before their dependencies; ties keep tree order."""
    idx = {ga: i for i, ga in enumerate(order)}
    children = {ga: set() for ga in chosen}
    indeg = {ga: 0 for ga in chosen}
    for p, c in set(edges):
        if p in chosen and c in chosen and p != c and c not in children[p]:
            children[p].add(c)
            indeg[c] += 1
    ready = sorted((ga for ga in chosen if indeg[ga] == 0), key=idx.get)
    out = []
    while ready:
        ga = ready.pop(0)
        out.append(ga)
        for c in sorted(children[ga], key=idx.get):
            indeg[c] -= 1
            if indeg[c] == 0:
                ready.append(c)
        ready.sort(key=idx.get)
    rest = [ga for ga in order if ga not in out]  # cycles, if any
    return out + rest


def dep_xml(g, a, v, t, s):
    return ("    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s%s"
            "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
            "</dependency>" % (g, a, v, "<type>%s</type>" % t if t != "jar" else "",
                               "<scope>%s</scope>" % s if s != "compile" else ""))


def check_files(entries, work):
    """Resolve the flat list; a KMP root without an aar/jar file becomes type pom."""
    for _ in range(5):
        pom = ("<project><modelVersion>4.0.0</modelVersion><groupId>lock</groupId><artifactId>check</artifactId>"
               "<version>1</version><dependencies>\n%s\n</dependencies></project>\n"
               % "\n".join(dep_xml(*e) for e in entries))
        with open(os.path.join(work, "pom.xml"), "w") as f:
            f.write(pom)
        p = subprocess.run([MVN, "-B", "-f", os.path.join(work, "pom.xml"), DEP_PLUGIN + ":resolve"],
                           capture_output=True, text=True)
        if p.returncode == 0:
            return entries
        bad = set()
        for line in p.stdout.splitlines():
            if re.search(r"could not|not found|missing", line, re.I):
                bad |= set(re.findall(r"([\w.\-]+):([\w.\-]+):(aar|jar):([\w.\-+]+)", line))
        fixed = False
        new = []
        for g, a, v, t, s in entries:
            if (g, a, t, v) in bad:
                new.append((g, a, v, {"aar": "jar", "jar": "pom"}[t], s))
                fixed = True
            else:
                new.append((g, a, v, t, s))
        entries = new
        if not fixed:
            sys.stderr.write(p.stdout[-6000:])
            sys.exit("lockdeps: the flat list does not resolve")
    return entries


def main():
    top_path, mode, target = sys.argv[1], sys.argv[2], sys.argv[3]
    chosen, edges, order, top = resolve(top_path)
    entries = []
    for g, a in topo(chosen, edges, order):
        v, s, _ = chosen[(g, a)]
        entries.append((g, a, v, packaging(g, a, v), s))
    entries = check_files(entries, tempfile.mkdtemp(prefix="lockdeps-check-"))
    lines = [dep_xml(*e) for e in entries]
    locked = os.path.join(os.path.dirname(os.path.abspath(top_path)), "locked.txt")
    with open(locked, "w") as f:
        f.write("".join("%s:%s:%s:%s:%s\n" % e for e in entries))
    if mode == "pom":
        text = open(target).read()
        i, j = text.index(BEGIN) + len(BEGIN), text.index(END)
        indent = text[text.rindex("\n", 0, j) + 1:j]
        text = text[:i] + "\n" + "\n".join(lines) + "\n" + indent + text[j:]
        with open(target, "w") as f:
            f.write(text)
    n_aar = sum(1 for e in entries if e[3] == "aar")
    n_test = sum(1 for e in entries if e[4] in ("test", "provided"))
    print("lockdeps: %d artifacts (%d aar, %d jar/pom, %d test/provided)" % (len(entries), n_aar, len(entries) - n_aar, n_test))


if __name__ == "__main__":
    main()
