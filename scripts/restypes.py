#!/usr/bin/env python3
"""Swaps two resource type ids of the app package (0x7f) in aapt's output.

aapt v1 requires `attr` to be type 1, while the committed R.java has `anim` at type 1 and `attr` at type 4.
res/values/public.xml therefore pins the two types swapped, and this script swaps them back everywhere aapt
wrote them: in the APK's resources.arsc (type chunks, type names, every reference and bag key), in each
compiled XML file of the APK (resource maps and attribute values), and in the R.java files aapt generated.

Usage: restypes.py APK JAVA_DIR... (run after `aapt package`; swaps types 0x01 and 0x04)
"""
import os
import struct
import sys
import zipfile

A, B = 0x01, 0x04
SWAP = {A: B, B: A}
REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def swap_id(v):
    if v >> 24 == 0x7F and (v >> 16) & 0xFF in SWAP:
        return (v & 0xFF00FFFF) | (SWAP[(v >> 16) & 0xFF] << 16)
    return v


def patch_u32(buf, off):
    (v,) = struct.unpack_from('<I', buf, off)
    struct.pack_into('<I', buf, off, swap_id(v))


def patch_value(buf, off):
    """Res_value at off: size u16, res0 u8, dataType u8, data u32."""
    if buf[off + 3] in REF_TYPES:
        patch_u32(buf, off + 4)


def chunks(buf, start, end):
    while start < end:
        typ, hsize, size = struct.unpack_from('<HHI', buf, start)
        yield typ, hsize, size, start
        start += size


def patch_type_strings(buf, pool):
    """Swaps the names of types A and B in the package's type string pool (index = type id - 1)."""
    offsets = pool + struct.unpack_from('<H', buf, pool + 2)[0]
    a, b = offsets + 4 * (A - 1), offsets + 4 * (B - 1)
    va, vb = buf[a:a + 4], buf[b:b + 4]
    buf[a:a + 4], buf[b:b + 4] = vb, va


def patch_type_chunk(buf, start, hsize):
    if buf[start + 8] in SWAP:
        buf[start + 8] = SWAP[buf[start + 8]]
    count, entries_start = struct.unpack_from('<II', buf, start + 12)
    flags = buf[start + 9]
    sparse = flags & 0x01
    for i in range(count):
        if sparse:
            (packed,) = struct.unpack_from('<I', buf, start + hsize + 4 * i)
            offset = (packed >> 16) * 4
        else:
            (offset,) = struct.unpack_from('<I', buf, start + hsize + 4 * i)
            if offset == 0xFFFFFFFF:
                continue
        e = start + entries_start + offset
        esize, eflags = struct.unpack_from('<HH', buf, e)
        if eflags & 0x0001:  # complex: parent, count, then (name, Res_value) pairs
            patch_u32(buf, e + 8)
            (n,) = struct.unpack_from('<I', buf, e + 12)
            m = e + esize
            for _ in range(n):
                patch_u32(buf, m)
                patch_value(buf, m + 4)
                m += 12
        else:
            patch_value(buf, e + esize)


def patch_arsc(data):
    buf = bytearray(data)
    _, hsize, size = struct.unpack_from('<HHI', buf, 0)
    for typ, h, s, start in chunks(buf, hsize, size):
        if typ != 0x0200:  # package
            continue
        (pkg_id,) = struct.unpack_from('<I', buf, start + 8)
        if pkg_id != 0x7F:
            continue
        (type_strings,) = struct.unpack_from('<I', buf, start + 8 + 4 + 256)
        patch_type_strings(buf, start + type_strings)
        for ctyp, ch, cs, cstart in chunks(buf, start + h, start + s):
            if ctyp == 0x0202 and buf[cstart + 8] in SWAP:  # type spec
                buf[cstart + 8] = SWAP[buf[cstart + 8]]
            elif ctyp == 0x0201:  # type
                patch_type_chunk(buf, cstart, ch)
    return bytes(buf)


def patch_xml(data):
    buf = bytearray(data)
    if len(buf) < 8 or struct.unpack_from('<H', buf, 0)[0] != 0x0003:
        return data
    _, hsize, size = struct.unpack_from('<HHI', buf, 0)
    for typ, h, s, start in chunks(buf, hsize, size):
        if typ == 0x0180:  # resource map
            for off in range(start + h, start + s, 4):
                patch_u32(buf, off)
        elif typ == 0x0102:  # start element
            ext = start + h
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(attr_count):
                patch_value(buf, ext + attr_start + i * attr_size + 12)
    return bytes(buf)


def patch_apk(path):
    tmp = path + '.tmp'
    with zipfile.ZipFile(path) as src, zipfile.ZipFile(tmp, 'w') as dst:
        for info in src.infolist():
            data = src.read(info)
            if info.filename == 'resources.arsc':
                data = patch_arsc(data)
            elif info.filename.endswith('.xml'):
                data = patch_xml(data)
            dst.writestr(info, data)
    os.replace(tmp, path)


def patch_java(path):
    text = open(path).read()
    out = []
    i = 0
    while True:
        j = text.find('0x7f0', i)
        if j < 0:
            out.append(text[i:])
            break
        out.append(text[i:j])
        word = text[j:j + 10]
        try:
            out.append('0x%08x' % swap_id(int(word, 16)))
        except ValueError:
            out.append(word)
        i = j + 10
    open(path, 'w').write(''.join(out))


def main(apk, *java_dirs):
    patch_apk(apk)
    for d in java_dirs:
        if os.path.isfile(d):
            patch_java(d)
            continue
        for root, _, files in os.walk(d):
            for f in files:
                if f == 'R.java':
                    patch_java(os.path.join(root, f))


if __name__ == '__main__':
    main(*sys.argv[1:])
