#!/usr/bin/env python3
"""Stand-in for the Acme Usage Tracker server, for tries and tests on this machine.

It listens on 127.0.0.1 and takes POST /usage_sessions/<open|running|close> with the JSON body
{"usage_session": {...}} and the header x-usage-tracker-apikey; a wrong key is refused (401).
It keeps one session per machine, user and equipment (when it was opened, last running and
closed) and prints each session as a notification about it arrives.

    python3 stubs/tracker_server.py --port 8900 --apikey KEY
"""
import argparse
import json
import time
from http.server import BaseHTTPRequestHandler, HTTPServer

ACTIONS = {"open": "opened", "running": "last_running", "close": "closed"}
sessions = {}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        prefix, _, action = self.path.rpartition("/")
        if prefix != "/usage_sessions" or action not in ACTIONS:
            return self.answer(404, {"error": "not found"})
        if self.headers.get("x-usage-tracker-apikey") != self.server.apikey:
            return self.answer(401, {"error": "wrong API key"})
        try:
            body = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))))
            notification = body["usage_session"]
            key = (notification["machine"], notification["username"], notification["equipment"])
        except (ValueError, KeyError, TypeError):
            return self.answer(400, {"error": "not a usage session"})
        session = sessions.setdefault(key, {})
        if action == "open":
            session.clear()
        session.update(notification)
        session[ACTIONS[action]] = time.strftime("%Y-%m-%dT%H:%M:%S")
        print(action, json.dumps(session, sort_keys=True), flush=True)
        self.answer(200, {"usage_session": session})

    def answer(self, status, body):
        data = json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, format, *args):
        pass


if __name__ == "__main__":
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, required=True)
    parser.add_argument("--apikey", required=True)
    options = parser.parse_args()
    server = HTTPServer(("127.0.0.1", options.port), Handler)
    server.apikey = options.apikey
    print("listening on 127.0.0.1:%d" % options.port, flush=True)
    server.serve_forever()
