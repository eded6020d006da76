// Injected at document start for the site's origins. The app replaces __PAINTING_CAPABILITIES__
// with {"<namespace>": [method names]} before injecting it.
(function () {
  var port = window.__paintingPort__;
  if (!port || window.PaintingNative) return;
  var pending = {};
  var nextId = 1;
  // Replies to namespaced calls: {"id", "ok", "result"} or {"id", "ok": false, "error"}.
  port.onmessage = function (event) {
    var reply = JSON.parse(event.data);
    var call = pending[reply.id];
    if (!call) return;
    delete pending[reply.id];
    if (reply.ok) call.resolve(reply.result); else call.reject(reply.error);
  };
  window.PaintingNative = {
    capabilities: __PAINTING_CAPABILITIES__,
    // Plain calls: postMessage(JSON.stringify({method: "...", args: ["..."]})).
    postMessage: function (message) {
      port.postMessage(String(message));
    },
    // Namespaced calls: call("store", "get", {key: "k"}) resolves with the module's answer.
    call: function (ns, method, params) {
      var id = nextId++;
      return new Promise(function (resolve, reject) {
        pending[id] = {resolve: resolve, reject: reject};
        port.postMessage(JSON.stringify({ns: ns, method: method, id: id, params: params || {}}));
      });
    }
  };
})();
