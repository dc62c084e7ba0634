#!/usr/bin/env python3
"""Renames the R8 composer idiom in compiled-form composables to androidx.compose.runtime
(the recipe of notes/compose.md §1; follows the idiom, not the alias). Edits only lines that
change; adds the imports it needs after the package line. Usage: compose-rename.py FILE...
"""
import re, sys

COMPOSER_TYPES = r'(?:k02|Composer|UiComposer|ComposerScope|SlotComposer|NodeComposer|TextComposer|CompositeComposer)'
SHOULD = r'(?:R|shouldExecute|shouldRun|shouldCompose|skipOrRestart)'
MEMBERS = [  # (R8 member, real member); applied on receivers declared as composer variables
    (r'b0\(', 'startRestartGroup('), (r'U\(\)', 'skipToGroupEnd()'), (r't\(\)', 'endRestartGroup()'),
    (r'O\(\)', 'rememberedValue()'), (r'k0\(', 'updateRememberedValue('), (r'f\(', 'changed('),
    (r'h\(', 'changedInstance('), (r'[edgc]\(', 'changed('), (r'j\(', 'consume('),
    (r'W\(\)', 'startDefaults()'), (r'q\(\)', 'endDefaults()'), (r'A\(\)', 'getDefaultsInvalid()'),
    (r'Z\(', 'startReplaceGroup('), (r'p\(false\)', 'endReplaceGroup()'), (r'p\(true\)', 'endNode()'),
    (r'l\(\)', 'getCurrentCompositionLocalMap()'), (r'd0\(\)', 'startReusableNode()'),
    (r'k\(', 'createNode('), (r'n0\(\)', 'useNode()'),
    (r'T\b(?!\()', 'getCompositeKeyHashCode()'), (r'S\b(?!\()', 'getInserting()'),
    # descriptive aliases (notes/compose.md §1); check each against its idiom (some are wrong,
    # e.g. ComposeLambda's startDefaults/recordUsed/skipToGroupEnd around a node)
    (r'(?:skipRemaining|skipCurrentGroup|skipGroup)\(\)', 'skipToGroupEnd()'),
    (r'(?:startGroup|startReplaceableGroup)\(', 'startReplaceGroup('),
    (r'(?:end|endGroup)\(false\)', 'endReplaceGroup()'), (r'(?:end|endGroup)\(true\)', 'endNode()'),
    (r'nextSlot\(\)', 'rememberedValue()'), (r'(?:changedObject|changedByIdentity)\(', 'changedInstance('),
    (r'changedInt\(', 'changed('), (r'read\(', 'consume('),
    (r'(?:compoundKeyHash|compositeKeyHash|compoundHash)\b(?!\()', 'getCompositeKeyHashCode()'),
    (r'(?:currentLocals|currentLocalMap|getCompositionLocalMap|currentKey)\(\)', 'getCurrentCompositionLocalMap()'),
    (r'startNode\(\)', 'startReusableNode()'), (r'reuseNode\(\)', 'useNode()'),
    (r'inserting\b(?!\()', 'getInserting()'), (r'C\(\)', 'getInserting()'),
]
TYPES = {  # R8 type -> (real simple name, import)
    'k02': ('Composer', 'androidx.compose.runtime.Composer'),
    'UiComposer': ('Composer', 'androidx.compose.runtime.Composer'),
    'ComposerScope': ('Composer', 'androidx.compose.runtime.Composer'),
    'Composer': ('Composer', 'androidx.compose.runtime.Composer'),
    'rq4': ('ScopeUpdateScope', 'androidx.compose.runtime.ScopeUpdateScope'),
    'm44': ('CompositionLocalMap', 'androidx.compose.runtime.CompositionLocalMap'),
    'il3': ('MutableState', 'androidx.compose.runtime.MutableState'),
    'hn5': ('State', 'androidx.compose.runtime.State'),
    'vh3': ('Modifier', 'androidx.compose.ui.Modifier'),
    'sh3': ('Modifier', 'androidx.compose.ui.Modifier'),
    'oo1': ('Modifier', 'androidx.compose.ui.Modifier'),
    'r93': ('MeasurePolicy', 'androidx.compose.ui.layout.MeasurePolicy'),
    'ag0': ('MeasurePolicy', 'androidx.compose.ui.layout.MeasurePolicy'),
    'c15': ('MeasurePolicy', 'androidx.compose.ui.layout.MeasurePolicy'),
    'q86': ('TextStyle', 'androidx.compose.ui.text.TextStyle'),
    'zv1': ('Function0', 'kotlin.jvm.functions.Function0'),
    'ki0': ('Function2', 'kotlin.jvm.functions.Function2'),
    'ks1': ('FocusRequester', 'androidx.compose.ui.focus.FocusRequester'),
    'v05': ('RoundedCornerShape', 'androidx.compose.foundation.shape.RoundedCornerShape'),
    'yy': ('Alignment', 'androidx.compose.ui.Alignment'),
    'wy': ('Alignment.Horizontal', 'androidx.compose.ui.Alignment'),
    'xy': ('Alignment.Vertical', 'androidx.compose.ui.Alignment'),
    'g56': ('Object', None),
    'xh0': ('ComposableLambda', 'androidx.compose.runtime.internal.ComposableLambda'),
    'ib1': ('ProvidableCompositionLocal', 'androidx.compose.runtime.ProvidableCompositionLocal'),
    'mk4': ('ProvidedValue', 'androidx.compose.runtime.ProvidedValue'),
    'kk3': ('MutableInteractionSource', 'androidx.compose.foundation.interaction.MutableInteractionSource'),
    't72': ('Shape', 'androidx.compose.ui.graphics.Shape'),
    'nq0': ('CoroutineScope', 'kotlinx.coroutines.CoroutineScope'),
    'lb2': ('ImageVector', 'androidx.compose.ui.graphics.vector.ImageVector'),
    'do3': ('NavHostController', 'androidx.navigation.NavHostController'),
    'jn3': ('NavBackStackEntry', 'androidx.navigation.NavBackStackEntry'),
    'xn3': ('NavDestination', 'androidx.navigation.NavDestination'),
    'mp3': ('Navigator', 'androidx.navigation.Navigator'),
}

def split_args(s, start):
    """s[start] is just after '('; returns (list of top-level args, index of the closing ')')."""
    depth, args, cur, i = 0, [], '', start
    while i < len(s):
        ch = s[i]
        if ch in '([{': depth += 1
        elif ch in ')]}':
            if depth == 0:
                args.append(cur); return args, i
            depth -= 1
        elif ch == ',' and depth == 0:
            args.append(cur); cur = ''; i += 1; continue
        cur += ch; i += 1
    raise ValueError('unbalanced')

def rename(path):
    lines = open(path).read().split('\n')
    src = '\n'.join(lines)
    names = set(re.findall(r'\b%s\s+([\w$]+)\s*[=,;)]' % COMPOSER_TYPES, src))
    names.discard('')
    scopes = set(re.findall(r'\brq4\s+(\w+)\s*=', src))
    imports, out = set(), []
    for line in lines:
        new = line
        if not line.lstrip().startswith(('//', '*', '/*')):
            for n in names:
                # shouldExecute takes (boolean, int); the compiled form passes (flags & 1, boolean)
                while True:
                    m = re.search(r'(?<![\w$])%s\.%s\(' % (re.escape(n), SHOULD), new)
                    if not m: break
                    args, end = split_args(new, m.end())
                    if not re.search(r'&\s*1\s*$', args[0].strip()):  # already (boolean, int)
                        args = [args[1], args[0]]
                    new = new[:m.start()] + '%s.shouldExecute\0(%s, %s)' % (n, args[1].strip(), args[0].strip()) + new[end + 1:]
                new = new.replace('shouldExecute\0', 'shouldExecute')
                for r8, real in MEMBERS:
                    new = re.sub(r'(?<![\w$])%s\.%s' % (re.escape(n), r8), lambda _m: '%s.%s' % (n, real), new)
            for s in scopes:
                m = re.match(r'^(\s*)%s\.d = (.*);(\s*)$' % re.escape(s), new)
                if m:
                    new = '%s%s.updateScope(%s);%s' % (m.group(1), s, m.group(2), m.group(3))
            for r8, (real, imp) in TYPES.items():
                new2 = re.sub(r'(?<![\w.])%s(?=\s+[\w$]+\s*[=,;)]|\)\s*[\w$]|\s+[\w$]+\s*$)' % r8, real, new)
                new2 = re.sub(r'\(%s\)' % r8, '(%s)' % real, new2)
                if new2 != new and imp: imports.add(imp)
                new = new2
        out.append(new)
    have = set(re.findall(r'^import\s+([\w.]+);', src, re.M))
    add = sorted(i for i in imports if i not in have)
    for k, line in enumerate(out):
        if line.startswith('package '):
            at = k + 2 if not out[k + 1].strip() else k + 1
            out[at:at] = ['import %s;' % i for i in add] + ([''] if add else [])
            break
    open(path, 'w').write('\n'.join(out))

for p in sys.argv[1:]:
    rename(p)
