#!/usr/bin/env python3
"""Stands in for the channel-guide server that JdshChannelImpl calls at its url prefix.

Serves the data of channel_data.json beside it on 127.0.0.1, on the port given on the command line
(8080 by default). Every GET, on any path, is answered by its "c" parameter.
Usage: python3 stubs/channel_server.py [port]
"""
import json
import os
import re
import sys
from datetime import datetime
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'channel_data.json'), encoding='utf-8') as f:
    DATA = json.load(f)


class UnknownCommand(Exception):
    pass


def channel(ch):
    return {k: v for k, v in ch.items() if k != 'schedule'}


def answer(q):
    """The JSON answer to the query q, or None for an empty body."""
    c = q.get('c', '')
    if c == 'i':
        now = datetime.now().astimezone()
        return {'tm': now.strftime('%Y-%m-%d %H:%M:%S'), 'tz': now.strftime('%z')}
    if c == 'pa':
        ids = DATA['cities'].get(q.get('cname', ''), [])
        return [{'id': p['id'], 'name': p['name']} for p in DATA['providers'] if p['id'] in ids]
    if c == 'cl':
        mine = [channel(ch) for ch in DATA['channels'] if str(ch['pid']) == q.get('pid')]
        pn, ps = int(q.get('pn', '1')), int(q.get('ps', '10'))
        start = max(pn - 1, 0) * ps
        return {'total': len(mine), 'channels': mine[start:start + ps]}
    if c == 'u':
        by_id = {str(ch['id']): ch for ch in DATA['channels']}
        return [channel(by_id[i]) for i in q.get('cids', '').split(',') if i in by_id]
    if c == 'e':
        d = q.get('d', '')
        if not re.fullmatch(r'\d{4}-\d{2}-\d{2}', d):
            return []
        try:
            datetime.strptime(d, '%Y-%m-%d')
        except ValueError:
            return []
        ch = next((ch for ch in DATA['channels'] if str(ch['id']) == q.get('cid')), {})
        return [dict(e, pt=d + ' ' + e['pt'], epgid=ch['epgid']) for e in ch.get('schedule', [])]
    if c == 'ct':
        return DATA['categories']
    if c == 'pd':
        p = next((p for p in DATA['providers'] if str(p['id']) == q.get('pid')), None)
        return p and {'pid': p['id'], 'desc': p['desc']}
    raise UnknownCommand(c)


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        q = {k: v[0] for k, v in parse_qs(urlsplit(self.path).query).items()}
        try:
            result = answer(q)
        except UnknownCommand:
            self.send_error(400, 'unknown command')
            return
        body = b'' if result is None else json.dumps(result, ensure_ascii=False).encode('utf-8')
        self.send_response(200)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    print(f'channel server stand-in on http://127.0.0.1:{port}/', flush=True)
    ThreadingHTTPServer(('127.0.0.1', port), Handler).serve_forever()
