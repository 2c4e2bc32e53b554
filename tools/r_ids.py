"""Ids of the committed R classes for aapt (called by android-res.sh).

  ids    R.java...                     -> values/ids.xml: every R.id name, declared
  public R.txt res-dir R.java...       -> values/public.xml: the committed id of each resource that
                                          the first aapt pass found defined
  check  R.txt R.java...               -> exit 1 when aapt's id of a committed name differs
"""
import os
import re
import sys


def committed(paths):
    """(type, name) -> id for every int field of the R classes, in either of their two forms
    (`int x = 1;` or `int x;` set in a static block); styleable arrays are left out."""
    ids = {}
    for path in paths:
        rtype = None
        for line in open(path, encoding="utf-8"):
            m = re.search(r"\bclass (\w+)", line)
            if m:
                rtype = m.group(1)
                continue
            if rtype == "styleable":
                continue
            m = re.match(r"\s*public static (?:final )?int (\w+) = (\d+);", line) or re.match(r"\s*(\w+) = (\d+);", line)
            if m:
                ids[(rtype, m.group(1))] = int(m.group(2))
    return ids


def symbols(path):
    out = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split()
        if len(parts) == 4 and parts[0] == "int" and parts[1] != "styleable":
            out[(parts[1], parts[2])] = int(parts[3], 16)
    return out


def style_names(res_dir):
    """R field name -> resource name for the styles and strings whose names hold dots."""
    names = {}
    for root, _, files in os.walk(res_dir):
        for f in files:
            if f.endswith(".xml") and "values" in os.path.basename(root):
                for n in re.findall(r'<(?:style|string)[^>]*\sname="([^"]+\.[^"]+)"', open(os.path.join(root, f), encoding="utf-8").read()):
                    names[n.replace(".", "_")] = n
    return names


def main(cmd, args):
    if cmd == "ids":
        names = sorted(n for (t, n) in committed(args) if t == "id")
        print('<?xml version="1.0" encoding="utf-8"?>\n<resources>')
        for n in names:
            print(f'  <item type="id" name="{n}"/>')
        print("</resources>")
    elif cmd == "public":
        defined = symbols(args[0])
        styles = style_names(args[1])
        print('<?xml version="1.0" encoding="utf-8"?>\n<!-- generated from the committed R classes; do not edit -->\n<resources>')
        for (t, n), v in sorted(committed(args[2:]).items(), key=lambda kv: kv[1]):
            if (t, n) in defined:
                name = styles.get(n, n) if t in ("style", "string") else n
                print(f'  <public type="{t}" name="{name}" id="0x{v:08x}"/>')
        print("</resources>")
    elif cmd == "check":
        got = symbols(args[0])
        want = committed(args[1:])
        bad = [(k, v, got[k]) for k, v in want.items() if k in got and got[k] != v]
        for (t, n), v, g in bad[:50]:
            print(f"aapt id differs from the committed R: {t}.{n} committed {v} aapt {g}", file=sys.stderr)
        missing = sum(1 for k in want if k not in got)
        print(f"android-res: {len(want) - missing} committed R ids match aapt's; {missing} committed names not in src/main/res yet")
        sys.exit(1 if bad else 0)


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2:])
