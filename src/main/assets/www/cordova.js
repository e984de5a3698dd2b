// Page side of the Cordova 3.x stand-in (stubs/org/apache/cordova): exec calls the native bridge,
// callbackFromNative hands its answer to the caller's success or error callback.
var cordova = {
    callbacks: {},
    nextId: 0,
    exec: function (success, error, service, action, args) {
        var id = service + cordova.nextId++;
        cordova.callbacks[id] = [success, error];
        _cordovaNative.exec(service, action, id, JSON.stringify(args || []));
    },
    callbackFromNative: function (id, ok, message) {
        var callback = cordova.callbacks[id][ok ? 0 : 1];
        delete cordova.callbacks[id];
        if (callback) callback(message);
    }
};
