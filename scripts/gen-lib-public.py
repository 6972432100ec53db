#!/usr/bin/env python3
"""Reads a library R.java with hard-coded ids and writes a public.xml pinning each resource
to that id, so that aapt gives the app the ids the library code was compiled with.
usage: gen-lib-public.py LIB_R.java OUT_public.xml RES_DIR
Style names come from RES_DIR (R turns '.' into '_', so the real name is looked up there)."""
import re, sys, glob
src = open(sys.argv[1]).read()
styles = {}
for f in glob.glob(sys.argv[3] + '/values*/*.xml'):
    for n in re.findall(r'<style\s+name="([^"]+)"', open(f, encoding='utf-8').read()):
        styles[n.replace('.', '_')] = n
out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', src, re.S):
    for name, val in re.findall(r'public static final int (\w+) = (\d+);', body):
        if cls == 'style':
            name = styles.get(name, name)
        out.append('    <public type="%s" name="%s" id="0x%08x" />' % (cls, name, int(val)))
out.append('</resources>')
open(sys.argv[2], 'w').write('\n'.join(out) + '\n')
