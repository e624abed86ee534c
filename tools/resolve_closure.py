#!/usr/bin/env python3
"""Dev-only helper: compute a Gradle-like ("highest version wins") closure of
Android Maven artifacts from their POMs, because Maven's own resolution does not
fit androidx/material POMs (nearest-wins, missing <type>aar</type>, [x] ranges).
Usage: resolve_closure.py g:a:v [g:a:v ...]  -> prints <dependency> XML to stdout.
POMs are read from ~/.m2 and fetched with mvn when missing."""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        out.append((0, int(p), '') if p.isdigit() else (-1, 0, p))
    # release > pre-release: pad with (1,...) so "1.0" > "1.0-alpha01"
    return out + [(0.5, 0, '')]

def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

def fetch(coords):
    coords = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not coords:
        return
    items = ''.join(f'<artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type></artifactItem>' for g, a, v in coords)
    d = tempfile.mkdtemp()
    open(os.path.join(d, 'pom.xml'), 'w').write(f'''<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>x</groupId><artifactId>fetch</artifactId><version>1</version><packaging>pom</packaging>
<build><plugins><plugin><artifactId>maven-dependency-plugin</artifactId><version>3.8.1</version>
<configuration><outputDirectory>{d}/out</outputDirectory><artifactItems>{items}</artifactItems></configuration>
</plugin></plugins></build></project>''')
    r = subprocess.run(['mvn', '-q', '-B', '-f', os.path.join(d, 'pom.xml'), 'dependency:copy'], capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout[-3000:])
        raise SystemExit('fetch failed')

def parse(g, a, v):
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {'project.version': v, 'project.groupId': g}
    p = root.find(NS + 'properties')
    if p is not None:
        for e in p:
            props[e.tag.replace(NS, '')] = (e.text or '').strip()
    def sub(s):
        return re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
    packaging = sub(root.findtext(NS + 'packaging') or 'jar')
    deps, cons = [], []
    for sect, out in ((NS + 'dependencies', deps), (NS + 'dependencyManagement/' + NS + 'dependencies', cons)):
        node = root.find(sect)
        if node is None:
            continue
        for d in node.findall(NS + 'dependency'):
            scope = d.findtext(NS + 'scope') or 'compile'
            if scope in ('test', 'provided', 'system', 'import') or (d.findtext(NS + 'optional') or '').strip() == 'true':
                continue
            ver = sub(d.findtext(NS + 'version')).strip()
            m = re.fullmatch(r'\[([^,\]]+)\]', ver) or re.fullmatch(r'[\[(]([^,]+),.*', ver)
            if m:
                ver = m.group(1)
            if ver and '$' not in ver:  # versions left to a parent's dependencyManagement are not followed
                out.append((sub(d.findtext(NS + 'groupId')), sub(d.findtext(NS + 'artifactId')), ver))
    return packaging, deps, cons

def closure(roots):
    sel = {}
    for g, a, v in roots:
        sel[(g, a)] = v
    while True:
        seen, info, changed = set(), {}, False
        frontier = [(g, a) for g, a, _ in roots]
        cons_all = {}
        while frontier:
            fetch([(g, a, sel[(g, a)]) for g, a in frontier])
            nxt = []
            for ga in frontier:
                if ga in seen:
                    continue
                seen.add(ga)
                fetch([(ga[0], ga[1], sel[ga])])  # the version may have risen since the frontier was fetched
                pk, deps, cons = parse(ga[0], ga[1], sel[ga])
                info[ga] = pk
                for g, a, v in cons:
                    if vkey(v) > vkey(cons_all.get((g, a), '0')):
                        cons_all[(g, a)] = v
                for g, a, v in deps:
                    if (g, a) not in sel or vkey(v) > vkey(sel[(g, a)]):
                        sel[(g, a)] = v
                        changed = True
                    nxt.append((g, a))
            frontier = [x for x in nxt if x not in seen]
        for ga in seen:  # constraints (androidx "align this group") only apply to GAs in the graph
            if ga in cons_all and vkey(cons_all[ga]) > vkey(sel[ga]):
                sel[ga] = cons_all[ga]
                changed = True
        sel = {k: v for k, v in sel.items() if k in seen}
        if not changed:
            return [(g, a, sel[(g, a)], info[(g, a)]) for g, a in sorted(seen)]

if __name__ == '__main__':
    roots = [tuple(x.split(':')) for x in sys.argv[1:]]
    res = closure(roots)
    for g, a, v, pk in res:
        # Kotlin-multiplatform "root" artifacts only redirect to their -android/-jvm
        # variant (their jar is KMP metadata, their aar an empty stub): leave them out.
        _, deps, _ = parse(g, a, v)
        if any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, _ in deps):
            continue
        t = '<type>aar</type>' if pk == 'aar' else ''
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
