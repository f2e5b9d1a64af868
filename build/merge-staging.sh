#!/usr/bin/env bash
# git merge driver for build/staging.txt (the list only shrinks): keeps the lines both sides keep.
# Set up once per clone:  git config merge.staging.driver 'bash build/merge-staging.sh %A %B'
ours="$1"; theirs="$2"
grep -xF -f "$theirs" "$ours" > "$ours.merged" || true
mv "$ours.merged" "$ours"
