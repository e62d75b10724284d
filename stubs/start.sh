#!/usr/bin/env bash
# Starts the app under Robolectric through the launcher in stubs/launcher (the stand-in for a phone),
# with the stand-in glasses and relay; actions are read from standard input. Usage: stubs/start.sh [RELAY_TOKEN]
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt
exec java -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:target/aar/monitor/classes.jar:$(cat target/classpath.txt)" \
  com.talriro.dshglasses.standin.LauncherKt "$@"
