# Stand-in for the rest-client library, which no registry serves for JRuby 1.5 (Ruby 1.8): only
# RestClient.post, over Net::HTTP and plain HTTP. Like the library, it raises when the server
# can't be reached or answers with an error.
require 'net/http'
require 'uri'

module RestClient
  class RequestFailed < StandardError
  end

  # Posts the payload to the URL; headers given as symbols (:content_type) become Content-Type.
  def self.post(url, payload, headers = {})
    uri = URI.parse(url)
    request = Net::HTTP::Post.new(uri.request_uri)
    headers.each do |name, value|
      request[name.is_a?(Symbol) ? name.to_s.split('_').map { |word| word.capitalize }.join('-') : name] = value.to_s
    end
    request.body = payload
    response = Net::HTTP.start(uri.host, uri.port) { |http| http.request(request) }
    raise RequestFailed, "#{response.code} #{response.message}" unless response.is_a?(Net::HTTPSuccess)
    response.body
  end
end
