/**
 * Runs a one-statement Ruby script. It reads the Application constant, calls it through call site
 * 0, and assigns the string held in byte-list slot 0 to an attribute of the returned object
 * through call sites 1 and 2. The constructor must run before __file__, because it fills the
 * runtime cache and the string slot that __file__ reads. load wraps __file__ between preLoad and
 * postLoad, and main builds a fresh runtime and calls load.
 */
public class app_config extends org.jruby.ast.executable.AbstractScript {
    private static void setPosition(org.jruby.runtime.ThreadContext context, int position) {
        // Records the Ruby source file and the given line in the thread context, so errors raised
        // afterwards report that position.
        context.setFileAndLine("src/app_config.rb", position);
    }
    
    public app_config() {
        super();
        this.filename = "src/app_config.rb";
        this.runtimeCache = new org.jruby.ast.executable.RuntimeCache();
        // Sets up the call sites that getCallSite0 to getCallSite2 return, so it has to run before
        // any call of __file__.
        initFromDescriptor("instance\uffffN\ufffforganization=\uffffN\ufffforganization=\uffffV\uffff\0\0\0\1\0\0\0\0\0\0\0\1");
        setByteList(0,"Eastmoor");
    }
    
    @org.jruby.anno.JRubyMethod(name = "__file__", frame = true, required = 0, optional=0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject __file__(app_config self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self_ruby,org.jruby.runtime.builtin.IRubyObject[] args,org.jruby.runtime.Block block){
        org.jruby.Ruby runtime = context.getRuntime();
        runtime.getNil();
        
        setPosition(context,0);
        // Assigns the configured string to an attribute reached through Application
        org.jruby.runtime.builtin.IRubyObject target = self.getCallSite0().call(context, self_ruby, self.getConstant0(context, "Application"));
        // selectAttrAsgnCallSite picks site 1 or site 2 depending on whether the target is the
        // script's own self. doAttrAsgn then calls the setter with the string.
        return org.jruby.javasupport.util.RuntimeHelpers.doAttrAsgn(target, org.jruby.javasupport.util.RuntimeHelpers.selectAttrAsgnCallSite(target, self_ruby, self.getCallSite1(), self.getCallSite2()),self.getString0(runtime),context,self_ruby);
    }
    
    public org.jruby.runtime.builtin.IRubyObject __file__(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self_ruby,org.jruby.runtime.builtin.IRubyObject[] args,org.jruby.runtime.Block block){
        return __file__(this, context, self_ruby, args, block);
    }
    
    public org.jruby.runtime.builtin.IRubyObject load(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self_ruby,org.jruby.runtime.builtin.IRubyObject[] args,org.jruby.runtime.Block block){
        
        try {
            org.jruby.javasupport.util.RuntimeHelpers.preLoad(context, new String[] {});
            return __file__(this, context, self_ruby, args, block);
        } finally {
            org.jruby.javasupport.util.RuntimeHelpers.postLoad(context);
        }
    }
    
    public static void main(final String[] args) {
        org.jruby.ast.executable.AbstractScript script = new app_config();
        script.setFilename(app_config.class.getClassLoader().getResource("app_config.class").toString());
        
        org.jruby.RubyInstanceConfig config = new org.jruby.RubyInstanceConfig();
        config.setArgv(args);
        org.jruby.Ruby ruby = org.jruby.Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), org.jruby.runtime.builtin.IRubyObject.NULL_ARRAY, org.jruby.runtime.Block.NULL_BLOCK);
    }
    
}
