#!/bin/sh
# Stand-in backend's TLS material: a CA (ca.pem, also the app's res/raw/lanlalin_link), the
# server's key and chain for every name in ./hosts (server.p12) and a JVM trust store holding the
# CA (truststore.p12). Password of both stores: lanlalin. Run from this folder to renew.
set -e
T=$(mktemp -d); trap 'rm -rf "$T"' EXIT
SAN=$(awk '{for(i=2;i<=NF;i++) printf "%sDNS:%s", (n++ ? "," : ""), $i}' hosts),IP:127.0.0.1
openssl req -x509 -newkey rsa:2048 -nodes -keyout "$T/ca.key" -out ca.pem -days 7300 \
  -subj "/CN=Lanlalin stand-in CA" -addext basicConstraints=critical,CA:TRUE -addext keyUsage=critical,keyCertSign,cRLSign
openssl req -newkey rsa:2048 -nodes -keyout "$T/server.key" -out "$T/server.csr" -subj "/CN=ldnode.example"
printf 'subjectAltName=%s\nextendedKeyUsage=serverAuth\nbasicConstraints=CA:FALSE\n' "$SAN" > "$T/ext"
openssl x509 -req -in "$T/server.csr" -CA ca.pem -CAkey "$T/ca.key" -CAcreateserial -CAserial "$T/ca.srl" -days 7300 -extfile "$T/ext" -out "$T/server.pem"
cat "$T/server.pem" ca.pem > "$T/chain.pem"
openssl pkcs12 -export -inkey "$T/server.key" -in "$T/chain.pem" -name server -passout pass:lanlalin -out server.p12
rm -f truststore.p12
keytool -importcert -noprompt -alias lanlalin-ca -file ca.pem -keystore truststore.p12 -storetype PKCS12 -storepass lanlalin
mkdir -p ../../src/main/res/raw && cp ca.pem ../../src/main/res/raw/lanlalin_link
