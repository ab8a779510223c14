#!/usr/bin/env bash
# Private MariaDB instance for the audit app: bin/db.sh [stop]
set -euo pipefail
cd "$(dirname "$0")/.."
export PATH="$PATH:/usr/sbin:/sbin"

ROOT="$PWD"
DIR="$ROOT/target/mariadb"
PORT="${DB_PORT:-3407}"
SOCK="$DIR/mariadb.sock"
CNF="$DIR/my.cnf"
ME="$(id -un)"
client() { mariadb --defaults-file="$CNF" -u "$ME" "$@"; }
running() { mariadb-admin --defaults-file="$CNF" -u "$ME" ping >/dev/null 2>&1; }

if [ "${1:-}" = stop ]; then
  if running; then
    mariadb-admin --defaults-file="$CNF" -u "$ME" shutdown
    echo "mariadb stopped"
  else
    echo "mariadb not running"
  fi
  exit 0
fi

if ! command -v mariadbd >/dev/null; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi

mkdir -p "$DIR"
cat > "$CNF" <<CNF
[client]
socket=$SOCK
port=$PORT
default-character-set=utf8mb4

[mysqld]
user=$ME
datadir=$DIR/data
socket=$SOCK
pid-file=$DIR/mariadb.pid
log-error=$DIR/mariadb.err
bind-address=127.0.0.1
port=$PORT
skip-name-resolve
lower_case_table_names=1
sql_mode=''
character-set-server=utf8mb4
collation-server=utf8mb4_general_ci
max_allowed_packet=64M
CNF

if [ ! -d "$DIR/data/mysql" ]; then
  mariadb-install-db --defaults-file="$CNF" --user="$ME" --auth-root-authentication-method=socket >"$DIR/install.log" 2>&1
fi

if ! running; then
  setsid nohup mariadbd --defaults-file="$CNF" >/dev/null 2>&1 &
  for i in $(seq 1 60); do
    running && break
    sleep 1
  done
  running || { echo "mariadb did not start, see $DIR/mariadb.err" >&2; exit 1; }
fi

client <<SQL
CREATE DATABASE IF NOT EXISTS audit CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
CREATE USER IF NOT EXISTS 'audit'@'127.0.0.1' IDENTIFIED BY 'audit';
CREATE USER IF NOT EXISTS 'audit'@'localhost' IDENTIFIED BY 'audit';
GRANT ALL PRIVILEGES ON audit.* TO 'audit'@'127.0.0.1';
GRANT ALL PRIVILEGES ON audit.* TO 'audit'@'localhost';
FLUSH PRIVILEGES;
SQL
client audit < src/main/sql/schema.sql
client audit < src/main/sql/data.sql
echo "mariadb ready on 127.0.0.1:$PORT, database audit, user audit/audit, socket $SOCK"
