#!/bin/bash
# Compiles pending/ together with src/main/java (Maven profile "pending") and counts the compiler errors
# left, and the files that pending/ still holds. Kotlin compiles first: while it fails, javac's errors are
# not counted yet.
cd "$(dirname "$0")/.."
log=$(mktemp)
mvn -B -q -Ppending compile > "$log" 2>&1
errors=$(grep -E '^\[ERROR\] (file:|/).*\.(kt|java)' "$log" | sort -u)
echo "$errors" | sed -E 's/^\[ERROR\] (file:\/\/)?//' > target/pending-errors.txt
echo "files in pending/: $(find pending -type f | wc -l)"
echo "compiler errors: $(grep -c . target/pending-errors.txt) (listed in target/pending-errors.txt)"
rm -f "$log"
