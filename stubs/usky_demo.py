#!/usr/bin/env python3
"""Stand-in for the usky-demo user service that 001_demo's RemoteUserService calls.

Not the real service: users live in memory, uploaded files go to stubs/uploads/.
Every answer is an ApiResult as JSON. Run: python3 stubs/usky_demo.py [port] (default 9201).
"""
import email
import email.policy
import json
import os
import sys
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

UPLOADS = os.path.join(os.path.dirname(os.path.abspath(__file__)), "uploads")
users = []


class Handler(BaseHTTPRequestHandler):
    def answer(self, data):
        body = json.dumps({"code": 200, "msg": "success", "data": data}).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def named(self, name):
        return [user for user in users if user.get("userName") == name]

    def do_GET(self):
        url = urlparse(self.path)
        if url.path != "/byUserName":
            return self.send_error(404)
        self.answer(self.named(parse_qs(url.query).get("userName", [None])[0]))

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length", 0)))
        if self.path == "/byUserName":
            user = json.loads(body)
            users.append(user)
            return self.answer(self.named(user.get("userName")))
        if self.path == "/upload":
            head = b"Content-Type: " + self.headers["Content-Type"].encode() + b"\r\n\r\n"
            form = email.message_from_bytes(head + body, policy=email.policy.HTTP)
            for part in form.iter_parts():
                if part.get_param("name", header="content-disposition") == "file":
                    name = uuid.uuid4().hex + "_" + os.path.basename(part.get_filename() or "file")
                    os.makedirs(UPLOADS, exist_ok=True)
                    with open(os.path.join(UPLOADS, name), "wb") as out:
                        out.write(part.get_payload(decode=True))
                    return self.answer(name)
        self.send_error(400)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 9201
    ThreadingHTTPServer(("localhost", port), Handler).serve_forever()
