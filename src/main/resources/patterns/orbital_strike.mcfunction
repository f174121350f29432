summon tnt ~2 ~8 ~2 {Motion:[-0.1,-0.3,-0.1],fuse:60}
summon tnt ~-3 ~8 ~ {Motion:[0.2,-0.3,0],fuse:70}
summon tnt ~ ~8 ~3 {Motion:[0,-0.3,-0.2],fuse:80}
