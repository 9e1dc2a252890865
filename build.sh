#!/bin/sh
# Build target/GlitchyHealth.jar
set -e
rm -rf target
javac --release 8 -d target/classes $(find src/main/java stubs -name '*.java')
cp src/main/resources/plugin.yml target/classes
(cd target/classes && jar cf ../GlitchyHealth.jar plugin.yml me)
