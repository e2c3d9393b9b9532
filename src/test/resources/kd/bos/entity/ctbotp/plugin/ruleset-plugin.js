// A type-1 rule-set plug-in: extends ConvertRuleSetPlugIn (its constructor takes a plug-in; none here) and adds
// its own function group and function type.
var plugin = new JavaAdapter(ConvertRuleSetPlugIn, {
    loadFuncTypes: function (e) {
        var types = new Packages.kd.bos.entity['function'].FunctionTypes();
        types.getFunctionGroups().add('scriptGroup');
        types.getFunctionTypes().add('SCRIPT_FN');
        e.addFuncTypes(types);
    }
}, null);
