# Stand-in for jruby-openssl's openssl/ssl, which no registry serves for JRuby 1.5:
# RemoteLogger#post requires it before posting, and nothing in it is called. The rest-client
# stand-in speaks plain HTTP only.
module OpenSSL
  module SSL
  end
end
