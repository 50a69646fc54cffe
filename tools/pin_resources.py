#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every resource defined under src/main/res that the first
commit's hand-written R classes (com/amazon/music/tv/R.java, com/amazon/music/R.java) name gets the id
written there, so the packaged resources match those R classes. Ids that layouts create with @+id
are declared in values/layout_ids.xml (aapt 1 wants a pinned id declared in values).
Run from the project root after adding resources: python3 tools/pin_resources.py
"""
import glob, os, re

RES = 'src/main/res'
R_FILES = ['src/main/java/com/amazon/music/tv/R.java', 'src/main/java/com/amazon/music/R.java']
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'integer': 'integer',
              'attr': 'attr', 'bool': 'bool', 'array': 'array', 'string-array': 'array', 'integer-array': 'array',
              'plurals': 'plurals', 'drawable': 'drawable', 'fraction': 'fraction'}


def pinned_ids():
    ids = {}
    for path in R_FILES:
        text = open(path).read()
        for cls in re.finditer(r'static final class (\w+) \{(.*?)\n    \}\n', text, re.S):
            for name, value in re.findall(r'public static int (\w+) = (\d+);', cls.group(2)):
                ids.setdefault((cls.group(1), name), int(value))
    return ids


def defined():
    found, layout_ids, value_ids = set(), set(), set()
    for path in glob.glob(RES + '/*/*'):
        folder, base = path.split('/')[-2], os.path.basename(path)
        kind = folder.split('-')[0]
        if kind == 'values':
            if base in ('public.xml', 'layout_ids.xml'):
                continue
            text = open(path).read()
            for tag, name in re.findall(r'<([\w-]+)\s+name="([^"]+)"', text):
                if tag in VALUE_TAGS:
                    found.add((VALUE_TAGS[tag], name.replace('.', '_')))
            for attrs in re.findall(r'<item\s+([^>]*)>', text):
                m, t = re.search(r'name="([^"]+)"', attrs), re.search(r'type="(\w+)"', attrs)
                if m and t:
                    found.add((t.group(1), m.group(1)))
                    if t.group(1) == 'id':
                        value_ids.add(m.group(1))
        else:
            found.add((kind, base.split('.')[0]))
            if base.endswith('.xml'):
                for name in re.findall(r'@\+id/(\w+)', open(path).read()):
                    layout_ids.add(name)
    return found, layout_ids - value_ids


def main():
    ids = pinned_ids()
    found, layout_ids = defined()
    found |= {('id', name) for name in layout_ids}
    pins = sorted((t, n, ids[(t, n)]) for t, n in found if (t, n) in ids)
    with open(RES + '/values/public.xml', 'w') as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by tools/pin_resources.py -->\n<resources>\n')
        for t, n, v in pins:
            out.write(f'    <public type="{t}" name="{n}" id="0x{v:08x}" />\n')
        out.write('</resources>\n')
    pinned_layout_ids = sorted(n for n in layout_ids if ('id', n) in ids)
    with open(RES + '/values/layout_ids.xml', 'w') as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by tools/pin_resources.py -->\n<resources>\n')
        for n in pinned_layout_ids:
            out.write(f'    <item type="id" name="{n}" />\n')
        out.write('</resources>\n')
    print(f'{len(pins)} resources pinned')


if __name__ == '__main__':
    main()
