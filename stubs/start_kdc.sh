#!/usr/bin/env bash
# Stand-in for the domain controller: Debian's krb5-kdc, a real Kerberos KDC, with a test realm and
# one user kept in a new temporary folder, listening on 127.0.0.1:PORT (UDP and TCP).
#   stubs/start_kdc.sh [PORT [REALM [USER [PASSWORD]]]]   (defaults 88, TRACKER.TEST, alice, secret)
# The tracker reaches it with --realm TRACKER.TEST --kdc 127.0.0.1: Java reads the colons of
# java.security.krb5.kdc as list separators, so it always asks port 88 (which needs root).
# It prints the folder; stop the KDC with: kill "$(cat FOLDER/kdc.pid)"
set -euo pipefail
port=${1:-88} realm=${2:-TRACKER.TEST} user=${3:-alice} password=${4:-secret}
PATH=$PATH:/usr/sbin
dir=$(mktemp -d)
cat > "$dir/krb5.conf" <<CONF
[libdefaults]
    default_realm = $realm
[realms]
    $realm = {
        kdc = 127.0.0.1:$port
    }
CONF
cat > "$dir/kdc.conf" <<CONF
[kdcdefaults]
    kdc_listen = 127.0.0.1:$port
    kdc_tcp_listen = 127.0.0.1:$port
[realms]
    $realm = {
        database_name = $dir/principal
        key_stash_file = $dir/stash
    }
[logging]
    kdc = FILE:$dir/kdc.log
CONF
export KRB5_CONFIG=$dir/krb5.conf KRB5_KDC_PROFILE=$dir/kdc.conf
kdb5_util create -s -r "$realm" -P "master-$RANDOM$RANDOM" > /dev/null
kadmin.local -r "$realm" -q "addprinc +requires_preauth -pw $password $user" > /dev/null
krb5kdc -r "$realm" -P "$dir/kdc.pid"
echo "$dir"
