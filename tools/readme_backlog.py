"""Rewrites the README's kept-out list from tools/backlog.txt (run from the checkout: python3 tools/readme_backlog.py)."""
import collections
g=collections.OrderedDict()
for l in open('tools/backlog.txt'):
    if not l.strip() or l.startswith('#'): continue
    p,reason=l.split('  # ',1)
    g.setdefault(reason.strip(),[]).append(p.strip())
s=open('README.md').read()
s=s.split('## First-commit files kept out of the build')[0]
s+="## First-commit files kept out of the build\n\n`tools/backlog.txt` is the build's list (the build leaves these out of `target/main-src`); it only shrinks. Each\nline gives the reason and the files.\n"
for reason in g:
    s+=f"\n- {reason[0].upper() + reason[1:]}: " + ", ".join(f"`{p}`" for p in g[reason]) + "\n"
open('README.md','w').write(s)
