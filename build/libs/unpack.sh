#!/usr/bin/env bash
# Unpacks each AAR's classes.jar and libs/*.jar into target/classes (and androidx.test's into
# target/test-extra), so the AARs' classes reach a plain Maven class path.
set -euo pipefail
target=$1
unpack() { # $1 = folder of AARs, $2 = where their classes go
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    tmp=$target/unpacked/$(basename "$aar" .aar)
    rm -rf "$tmp"; mkdir -p "$tmp"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
}
unpack "$target/aars" "$target/classes"
unpack "$target/test-aars" "$target/test-extra"
