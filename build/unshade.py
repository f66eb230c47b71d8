#!/usr/bin/env python3
"""Copies a Kotlin compiler plugin jar built for the embeddable compiler (IntelliJ classes shaded under
org.jetbrains.kotlin.com.intellij) into one that loads in kotlin-maven-plugin's plain compiler (com.intellij).
Only kotlin-parcelize-compiler needs it: the registry serves no unshaded build of it.
Usage: unshade.py <in.jar> <out.jar>"""
import struct
import sys
import zipfile

OLD, NEW = (b"org/jetbrains/kotlin/com/intellij/", b"org.jetbrains.kotlin.com.intellij."), (b"com/intellij/", b"com.intellij.")
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def fix(text):
    for old, new in zip(OLD, NEW):
        text = text.replace(old, new)
    return text


def unshade_class(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, i, index = [data[:10]], 10, 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = fix(data[i + 3:i + 3 + length])
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + SIZES[tag]])
            i += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b"".join(out)


with zipfile.ZipFile(sys.argv[1]) as source, zipfile.ZipFile(sys.argv[2], "w", zipfile.ZIP_DEFLATED) as target:
    for item in source.infolist():
        data = source.read(item.filename)
        target.writestr(item.filename, unshade_class(data) if item.filename.endswith(".class") else fix(data))
