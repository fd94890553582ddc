#!/usr/bin/env bash
# Run by Maven (initialize phase): copies src/main/java and the stand-ins of stubs/java into target/src,
# the folder both compilers read, leaving out the files named in out-of-build.txt (one path per line,
# relative to src/main/java; a line ending in / names a folder). With -Dwhole=true (second argument
# "true") nothing is left out, to show what is still broken.
set -euo pipefail
base=$1 target=$2 whole=${3:-false}
rm -rf "$target/src" && mkdir -p "$target/src"
cp -r "$base/src/main/java/." "$target/src/"
if [ -d "$base/stubs/java" ]; then cp -r "$base/stubs/java/." "$target/src/"; fi
if [ "$whole" != true ] && [ -f "$base/out-of-build.txt" ]; then
  grep -v '^\s*\(#\|$\)' "$base/out-of-build.txt" | while IFS= read -r f; do rm -rf "$target/src/$f"; done
fi
