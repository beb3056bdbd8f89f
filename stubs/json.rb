# Stand-in for the json library, which no registry serves for JRuby 1.5 (Ruby 1.8): only
# to_json, for what RemoteLogger sends (hashes of strings, symbols, numbers, true, false, nil).
class Object
  def to_json(*)
    to_s.to_json
  end
end

class String
  def to_json(*)
    '"' + gsub(/["\\\x00-\x1f]/) { |character| character =~ /["\\]/ ? "\\#{character}" : '\u%04x' % character[0] } + '"'
  end
end

class Hash
  def to_json(*)
    '{' + map { |key, value| "#{key.to_s.to_json}:#{value.to_json}" }.join(',') + '}'
  end
end

[Numeric, TrueClass, FalseClass].each do |type|
  type.send(:define_method, :to_json) { |*| to_s }
end

class NilClass
  def to_json(*)
    'null'
  end
end
